/*
 * Gives typed access to the sleep-timer bottom sheet: four guidelines, a close image button,
 * rgTimer with eight radio buttons, two text views and a divider, under a ConstraintLayout root.
 * Both inflate overloads end in bind, which looks up 17 ids in a fixed order and either returns an
 * instance with every field non-null or throws, naming the first id that was absent. The class
 * stores only view references; any choice made in the radio group is held by the views themselves,
 * not here.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

public final class BottomSheetDialogFragmentSetSleepTimeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * The group and each of its buttons are separate fields, each found by its own id, so callers
   * can read a button directly without going through the group.
   */
  @NonNull
  public final RadioGroup rgTimer;

  /**
   * Every timer option is typed as RadioButton, so the element behind text_15_min and the other
   * option ids must be a RadioButton or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RadioButton text15Min;

  @NonNull
  public final RadioButton text30Min;

  @NonNull
  public final RadioButton text45Min;

  @NonNull
  public final RadioButton text60Min;

  @NonNull
  public final RadioButton text90Min;

  @NonNull
  public final RadioButton textCustom;

  @NonNull
  public final RadioButton textEndOfTrack;

  @NonNull
  public final RadioButton textOff;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Held as a plain View, so any element class with id view_divider satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private; bind is the only caller and supplies each argument only after its null check, in the
   * same order as the lookups.
   */
  private BottomSheetDialogFragmentSetSleepTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glBottom, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Guideline glTop, @NonNull ImageButton imgButtonClose, @NonNull RadioGroup rgTimer,
      @NonNull RadioButton text15Min, @NonNull RadioButton text30Min,
      @NonNull RadioButton text45Min, @NonNull RadioButton text60Min,
      @NonNull RadioButton text90Min, @NonNull RadioButton textCustom,
      @NonNull RadioButton textEndOfTrack, @NonNull RadioButton textOff,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.imgButtonClose = imgButtonClose;
    this.rgTimer = rgTimer;
    this.text15Min = text15Min;
    this.text30Min = text30Min;
    this.text45Min = text45Min;
    this.text60Min = text60Min;
    this.text90Min = text90Min;
    this.textCustom = textCustom;
    this.textEndOfTrack = textEndOfTrack;
    this.textOff = textOff;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * On the inflate paths this root is inside a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentSetSleepTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container, so
    // the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentSetSleepTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here, because attachToRoot is false; the addView below
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_set_sleep_time, parent, false);
    // parent is dereferenced when attachToParent is true, so it must be non-null then; the add
    // happens before bind, so a failed bind still leaves the root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentSetSleepTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break skips the return and reaches the error path with id still set to the lookup that
    // failed.
    missingId: {
      // gl_bottom, gl_end, gl_start, gl_top and text_title are the same R ids that the add-review
      // binding looks up; each bind searches only beneath its own rootView, so in each layout they
      // resolve to different views.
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

      id = R.id.rg_timer;
      RadioGroup rgTimer = ViewBindings.findChildViewById(rootView, id);
      if (rgTimer == null) {
        break missingId;
      }

      id = R.id.text_15_min;
      RadioButton text15Min = ViewBindings.findChildViewById(rootView, id);
      if (text15Min == null) {
        break missingId;
      }

      id = R.id.text_30_min;
      RadioButton text30Min = ViewBindings.findChildViewById(rootView, id);
      if (text30Min == null) {
        break missingId;
      }

      id = R.id.text_45_min;
      RadioButton text45Min = ViewBindings.findChildViewById(rootView, id);
      if (text45Min == null) {
        break missingId;
      }

      // Example: if text_60_min is missing, the ten lookups before it pass, id becomes
      // R.id.text_60_min, this lookup returns null, and the break carries that id to the message.
      id = R.id.text_60_min;
      RadioButton text60Min = ViewBindings.findChildViewById(rootView, id);
      if (text60Min == null) {
        break missingId;
      }

      id = R.id.text_90_min;
      RadioButton text90Min = ViewBindings.findChildViewById(rootView, id);
      if (text90Min == null) {
        break missingId;
      }

      id = R.id.text_custom;
      RadioButton textCustom = ViewBindings.findChildViewById(rootView, id);
      if (textCustom == null) {
        break missingId;
      }

      id = R.id.text_end_of_track;
      RadioButton textEndOfTrack = ViewBindings.findChildViewById(rootView, id);
      if (textEndOfTrack == null) {
        break missingId;
      }

      id = R.id.text_off;
      RadioButton textOff = ViewBindings.findChildViewById(rootView, id);
      if (textOff == null) {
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

      // Reached only when all 17 lookups are non-null; the ConstraintLayout cast is checked last,
      // so a root of another type throws ClassCastException here.
      return new BottomSheetDialogFragmentSetSleepTimeBinding((ConstraintLayout) rootView, glBottom,
          glEnd, glStart, glTop, imgButtonClose, rgTimer, text15Min, text30Min, text45Min, text60Min,
          text90Min, textCustom, textEndOfTrack, textOff, textTime, textTitle, viewDivider);
    }
    // Turns the integer into a name like com.elsavik:id/text_off for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the block always returns once every view is found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
