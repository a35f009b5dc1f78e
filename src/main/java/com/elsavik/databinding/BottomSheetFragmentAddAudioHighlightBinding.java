/*
 * Binds the add-audio-highlight sheet so that its two buttons, four guidelines and two text views
 * become typed fields of one object. inflate builds the view tree, adds it to a parent when asked,
 * and passes the root to bind. bind looks up all eight children before it calls the private
 * constructor. A failed lookup ends with a NullPointerException that names the missing id, so
 * callers never receive a partly filled binding. The root must be a ConstraintLayout because bind
 * casts it.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elsavik.R;

public final class BottomSheetFragmentAddAudioHighlightBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final MaterialButton buttonShowAllNotes;

  /**
   * The guideline fields are bound like every other child, so a layout that lacks any of them
   * fails in bind even if no caller ever reads the field.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final TextView textChapter;

  @NonNull
  public final TextView textTime;

  private BottomSheetFragmentAddAudioHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull MaterialButton buttonShowAllNotes,
      @NonNull Guideline glBottom, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Guideline glTop, @NonNull TextView textChapter, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonShowAllNotes = buttonShowAllNotes;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.textChapter = textChapter;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentAddAudioHighlightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root then gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentAddAudioHighlightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because, when it is true, LayoutInflater.inflate returns the
    // parent rather than the inflated root; attaching afterwards keeps the layout root as the
    // value handed to bind.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_add_audio_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentAddAudioHighlightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so if both button_confirm and text_time were absent, the
      // exception would name button_confirm, because the first failure breaks out before the later
      // ids are tried.
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_show_all_notes;
      MaterialButton buttonShowAllNotes = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowAllNotes == null) {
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

      id = R.id.text_chapter;
      TextView textChapter = ViewBindings.findChildViewById(rootView, id);
      if (textChapter == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new BottomSheetFragmentAddAudioHighlightBinding((ConstraintLayout) rootView,
          buttonConfirm, buttonShowAllNotes, glBottom, glEnd, glStart, glTop, textChapter, textTime);
    }
    // id still holds the value from the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
