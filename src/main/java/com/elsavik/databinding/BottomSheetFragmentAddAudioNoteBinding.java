/*
 * Binds the add-audio-note sheet, whose root is a LinearLayout holding a nested ConstraintLayout,
 * an EditText for the note, two buttons, three text views, four guidelines and a divider. Both
 * inflate methods build the tree and then call bind, which also accepts a root that was inflated
 * elsewhere. bind resolves the twelve children one by one in declaration order and builds the
 * object only after every lookup succeeds. The first missing child aborts with a
 * NullPointerException carrying its resource name. A root that is not a LinearLayout fails the
 * cast in bind.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elsavik.R;

public final class BottomSheetFragmentAddAudioNoteBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonNote;

  /**
   * Found by id as a descendant of the root, not taken from the root itself, because
   * ViewBindings.findChildViewById searches only inside the root's children.
   */
  @NonNull
  public final ConstraintLayout cnlBottomSheet;

  /**
   * Only the reference is held; the binding never reads or changes the text the user types.
   */
  @NonNull
  public final EditText editAudioNote;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final TextView showAllNotes;

  @NonNull
  public final TextView showChapterName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewDivider;

  private BottomSheetFragmentAddAudioNoteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonNote,
      @NonNull ConstraintLayout cnlBottomSheet, @NonNull EditText editAudioNote,
      @NonNull Guideline glBottom, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Guideline glTop, @NonNull TextView showAllNotes, @NonNull TextView showChapterName,
      @NonNull TextView textTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonNote = buttonNote;
    this.cnlBottomSheet = cnlBottomSheet;
    this.editAudioNote = editAudioNote;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.showAllNotes = showAllNotes;
    this.showChapterName = showChapterName;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentAddAudioNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root has no container-based layout params until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentAddAudioNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_add_audio_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentAddAudioNoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // With several views missing, only the first in this order is reported; for example, if both
      // button_cancel and view_divider were absent, the message names button_cancel.
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_note;
      MaterialButton buttonNote = ViewBindings.findChildViewById(rootView, id);
      if (buttonNote == null) {
        break missingId;
      }

      // If the layout gave this id to the root instead of a child, the lookup would return null
      // and binding would fail here.
      id = R.id.cnl_bottom_sheet;
      ConstraintLayout cnlBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (cnlBottomSheet == null) {
        break missingId;
      }

      id = R.id.edit_audio_note;
      EditText editAudioNote = ViewBindings.findChildViewById(rootView, id);
      if (editAudioNote == null) {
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

      id = R.id.show_all_notes;
      TextView showAllNotes = ViewBindings.findChildViewById(rootView, id);
      if (showAllNotes == null) {
        break missingId;
      }

      id = R.id.show_chapter_name;
      TextView showChapterName = ViewBindings.findChildViewById(rootView, id);
      if (showChapterName == null) {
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

      // All twelve lookups succeeded; the constructor stores the references with no further
      // checks.
      return new BottomSheetFragmentAddAudioNoteBinding((LinearLayout) rootView, buttonCancel,
          buttonNote, cnlBottomSheet, editAudioNote, glBottom, glEnd, glStart, glTop, showAllNotes,
          showChapterName, textTitle, viewDivider);
    }
    // id holds the value of the failed step, and getResourceName turns it into a form such as
    // package:id/edit_audio_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
