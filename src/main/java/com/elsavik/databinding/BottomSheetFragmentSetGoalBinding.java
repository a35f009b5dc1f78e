/*
 * Inflates the set-goal bottom sheet layout and collects its fifteen required child views into
 * public final fields, with the layout root kept private and returned by getRoot. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order. It either builds the
 * object from all of them or throws a NullPointerException naming the first id it could not find.
 * Instances come only from bind, so a returned object never holds a null field.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elsavik.R;

public final class BottomSheetFragmentSetGoalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is typed as ConstraintLayout
   * because bind casts the root view to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final ImageView ivImageViewBottomHour;

  @NonNull
  public final ImageView ivImageViewBottomMinute;

  @NonNull
  public final ImageView ivImageViewTopHour;

  @NonNull
  public final ImageView ivImageViewTopMinute;

  /**
   * The hour and minute pickers are only exposed here; their ranges and values are left entirely
   * to the code that uses the binding.
   */
  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView19;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private BottomSheetFragmentSetGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull ConstraintLayout cnlNumber,
      @NonNull Guideline glBottom, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Guideline glTop, @NonNull ImageButton imgButtonClose,
      @NonNull ImageView ivImageViewBottomHour, @NonNull ImageView ivImageViewBottomMinute,
      @NonNull ImageView ivImageViewTopHour, @NonNull ImageView ivImageViewTopMinute,
      @NonNull NumberPicker npHour, @NonNull NumberPicker npMinute, @NonNull TextView textView13,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.cnlNumber = cnlNumber;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.imgButtonClose = imgButtonClose;
    this.ivImageViewBottomHour = ivImageViewBottomHour;
    this.ivImageViewBottomMinute = ivImageViewBottomMinute;
    this.ivImageViewTopHour = ivImageViewTopHour;
    this.ivImageViewTopMinute = ivImageViewTopMinute;
    this.npHour = npHour;
    this.npMinute = npMinute;
    this.textView13 = textView13;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form: the layout is inflated detached, and the caller must place getRoot into a
   * container itself.
   */
  @NonNull
  public static BottomSheetFragmentSetGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * inflated root.
   */
  @NonNull
  public static BottomSheetFragmentSetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root instead of
    // parent, which is the view bind expects; passing parent still lets the inflater build layout
    // parameters suited to that container.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_set_goal, parent, false);
    // Attaching by hand after inflation means bind receives the same root view whether or not it
    // was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; rootView must be a ConstraintLayout or the cast at
   * construction throws ClassCastException, and a found view of the wrong class fails at its typed
   * assignment the same way.
   */
  @NonNull
  public static BottomSheetFragmentSetGoalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed check breaks out of this labeled block with id still holding that lookup's id,
    // skipping the return; e.g. if button_confirm is found but cnl_number is not, id is
    // R.id.cnl_number and no later lookup runs.
    missingId: {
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

      id = R.id.iv_imageView_bottomHour;
      ImageView ivImageViewBottomHour = ViewBindings.findChildViewById(rootView, id);
      if (ivImageViewBottomHour == null) {
        break missingId;
      }

      id = R.id.iv_imageView_bottomMinute;
      ImageView ivImageViewBottomMinute = ViewBindings.findChildViewById(rootView, id);
      if (ivImageViewBottomMinute == null) {
        break missingId;
      }

      id = R.id.iv_imageView_topHour;
      ImageView ivImageViewTopHour = ViewBindings.findChildViewById(rootView, id);
      if (ivImageViewTopHour == null) {
        break missingId;
      }

      id = R.id.iv_imageView_topMinute;
      ImageView ivImageViewTopMinute = ViewBindings.findChildViewById(rootView, id);
      if (ivImageViewTopMinute == null) {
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

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; arguments must follow the constructor's
      // order, since same-typed ones such as the four guidelines would be swapped without any
      // error.
      return new BottomSheetFragmentSetGoalBinding((ConstraintLayout) rootView, buttonConfirm,
          cnlNumber, glBottom, glEnd, glStart, glTop, imgButtonClose, ivImageViewBottomHour,
          ivImageViewBottomMinute, ivImageViewTopHour, ivImageViewTopMinute, npHour, npMinute,
          textView13, textView19);
    }
    // Only reached after a break, so id names the first missing view; getResourceName turns the
    // numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
