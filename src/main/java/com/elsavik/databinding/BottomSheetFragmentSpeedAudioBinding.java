/*
 * Inflates the speed bottom sheet layout and binds its fifteen required child views, holding the
 * root privately behind getRoot. The layout has a single picker, for minutes, while both baseline
 * layouts, bl_hour and bl_min, are still required. inflate always routes the new root through
 * bind. bind checks each id in a fixed order and throws a NullPointerException naming the first
 * one that is absent.
 */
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

public final class BottomSheetFragmentSpeedAudioBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the root view to ConstraintLayout
   * before it is stored here.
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
   * The only picker in this binding; its range and value are set by the code using the binding,
   * not here.
   */
  @NonNull
  public final NumberPicker npMinute;

  @NonNull
  public final TextView textMin;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the sole way to obtain an instance, and it passes a view for every
   * parameter only after all lookups succeed.
   */
  private BottomSheetFragmentSpeedAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout blHour, @NonNull BaselineLayout blMin,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonConfirm,
      @NonNull ConstraintLayout cnlNumber, @NonNull Guideline glBottom, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull Guideline glTop, @NonNull ImageButton imgButtonClose,
      @NonNull NumberPicker npMinute, @NonNull TextView textMin, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull View viewDivider) {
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
    this.npMinute = npMinute;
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

  @NonNull
  public static BottomSheetFragmentSpeedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSpeedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's root rather than
    // parent; parent, if non-null, is still used to create matching layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_speed_audio, parent, false);
    // parent must be non-null when attachToParent is true; the manual add leaves the inflated
    // root, not parent, as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root for the cast at construction; a view of the wrong class under
   * one of these ids fails with ClassCastException at its assignment, not with the missing-view
   * exception.
   */
  @NonNull
  public static BottomSheetFragmentSpeedAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed check exits this block with id holding that lookup's id; e.g. if every view up to
    // img_button_close exists but np_minute does not, id is R.id.np_minute when the block ends.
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

      id = R.id.np_minute;
      NumberPicker npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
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

      // Reached only when all fifteen lookups returned views; arguments follow the constructor's
      // parameter order, which must stay aligned because many parameters share a type.
      return new BottomSheetFragmentSpeedAudioBinding((ConstraintLayout) rootView, blHour, blMin,
          buttonCancel, buttonConfirm, cnlNumber, glBottom, glEnd, glStart, glTop, imgButtonClose,
          npMinute, textMin, textTime, textTitle, viewDivider);
    }
    // Turns the id left by the break into its resource name; only the first missing view in lookup
    // order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
