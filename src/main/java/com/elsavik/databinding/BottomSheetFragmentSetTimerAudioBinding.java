package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.BaselineLayout;
import com.elsavik.R;

public final class BottomSheetFragmentSetTimerAudioBinding implements ViewBinding {
  /**
   * Root of the inflated tree; private and returned by getRoot, and it must be a ConstraintLayout
   * for bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaselineLayout blHour;

  @NonNull
  public final BaselineLayout blMin;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final ConstraintLayout cnlNumber;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageButton imgButtonClose;

  /**
   * Hour and minute pickers, paired with the textHour and textMin labels; this class sets none of
   * their values or ranges.
   */
  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  @NonNull
  public final TextView textHour;

  @NonNull
  public final TextView textMin;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup without a class
   * mismatch.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances exist only through bind, which supplies a non-null view for each of the
   * seventeen parameters.
   */
  private BottomSheetFragmentSetTimerAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout blHour, @NonNull BaselineLayout blMin,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonConfirm,
      @NonNull ConstraintLayout cnlNumber, @NonNull Guideline glBottom, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull Guideline glTop, @NonNull ImageButton imgButtonClose,
      @NonNull NumberPicker npHour, @NonNull NumberPicker npMinute, @NonNull TextView textHour,
      @NonNull TextView textMin, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.blHour = blHour;
    this.blMin = blMin;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.cnlNumber = cnlNumber;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.imgButtonClose = imgButtonClose;
    this.npHour = npHour;
    this.npMinute = npMinute;
    this.textHour = textHour;
    this.textMin = textMin;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller is responsible for adding getRoot to the
   * screen.
   */
  @NonNull
  public static BottomSheetFragmentSetTimerAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSetTimerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root rather than parent,
    // while a non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_set_timer_audio, parent, false);
    // Adding the view separately keeps bind working on the same root in both branches; parent must
    // be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; a root that is not a ConstraintLayout fails with
   * ClassCastException at construction, and a view of the wrong class under a known id fails at
   * its typed assignment.
   */
  @NonNull
  public static BottomSheetFragmentSetTimerAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block leaves id set to the failing lookup and bypasses the return; e.g.
    // with bl_hour and bl_min present but button_cancel absent, id ends as R.id.button_cancel and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.bl_hour;
      BaselineLayout blHour = ViewBindings.findChildViewById(rootView, id);
      if (blHour == null) {
        break missingId;
      }

      id = R.id.bl_min;
      BaselineLayout blMin = ViewBindings.findChildViewById(rootView, id);
      if (blMin == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.cnl_number;
      ConstraintLayout cnlNumber = ViewBindings.findChildViewById(rootView, id);
      if (cnlNumber == null) {
        break missingId;
      }

      id = R.id.gl_bottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.img_button_close;
      ImageButton imgButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonClose == null) {
        break missingId;
      }

      id = R.id.np_hour;
      NumberPicker npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.np_minute;
      NumberPicker npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
        break missingId;
      }

      id = R.id.text_hour;
      TextView textHour = ViewBindings.findChildViewById(rootView, id);
      if (textHour == null) {
        break missingId;
      }

      id = R.id.text_min;
      TextView textMin = ViewBindings.findChildViewById(rootView, id);
      if (textMin == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; argument order must match the
      // constructor exactly, since several parameters share a type and a swap would compile
      // silently.
      return new BottomSheetFragmentSetTimerAudioBinding((ConstraintLayout) rootView, blHour, blMin,
          buttonCancel, buttonConfirm, cnlNumber, glBottom, glEnd, glStart, glTop, imgButtonClose,
          npHour, npMinute, textHour, textMin, textTime, textTitle, viewDivider);
    }
    // Converts the id kept by the failing check into its resource name; when several views are
    // missing, only the earliest in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
