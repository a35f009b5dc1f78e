/*
 * Binds the select-audio-bookmark sheet so that its highlight and note buttons and three
 * guidelines are typed fields of one object. Both inflate methods build the view tree and end in
 * bind, which also accepts a root inflated elsewhere. bind finds all five children before it calls
 * the private constructor, and the first missing one ends with a NullPointerException that names
 * it. The root must be a ConstraintLayout, since bind casts it.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elsavik.R;

public final class BottomSheetFragmentSelectAudioBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two button fields are the only interactive views bound here; the guidelines are held only
   * because bind requires them.
   */
  @NonNull
  public final MaterialButton buttonHighlight;

  @NonNull
  public final MaterialButton buttonNote;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  private BottomSheetFragmentSelectAudioBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonHighlight, @NonNull MaterialButton buttonNote,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull Guideline glTop) {
    this.rootView = rootView;
    this.buttonHighlight = buttonHighlight;
    this.buttonNote = buttonNote;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentSelectAudioBookmarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSelectAudioBookmarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; when attachToParent is true, the
    // caller must pass a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_select_audio_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentSelectAudioBookmarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups go in field order, so if button_highlight and gl_top were both absent, the
      // exception would name button_highlight.
      id = R.id.button_highlight;
      MaterialButton buttonHighlight = ViewBindings.findChildViewById(rootView, id);
      if (buttonHighlight == null) {
        break missingId;
      }

      id = R.id.button_note;
      MaterialButton buttonNote = ViewBindings.findChildViewById(rootView, id);
      if (buttonNote == null) {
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

      // Reached only when all five lookups returned views; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new BottomSheetFragmentSelectAudioBookmarkBinding((ConstraintLayout) rootView,
          buttonHighlight, buttonNote, glEnd, glStart, glTop);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a name of the
    // form package:id/button_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
