/*
 * Binds the views of the adapter_audio_bookmark layout to typed fields for the AndroidX
 * ViewBinding contract: a delete button, an indentation image, and text views for the bookmark,
 * date, note and chapter. inflate() builds the layout without attaching it, adds it to the parent
 * if asked, and then calls bind(). bind() looks up all six children by id and throws a
 * NullPointerException naming the first one missing. getRoot() returns the root, which bind()
 * casts to ConstraintLayout.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

public final class AdapterAudioBookmarkBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton imgButtonDeleteBookmark;

  public final ImageView indentation;

  public final TextView textBookmark;

  public final TextView textDate;

  public final TextView textNote;

  public final TextView txtChapter;

  private AdapterAudioBookmarkBinding(ConstraintLayout rootView,
      ImageButton imgButtonDeleteBookmark, ImageView indentation,
      TextView textBookmark, TextView textDate, TextView textNote,
      TextView txtChapter) {
    this.rootView = rootView;
    this.imgButtonDeleteBookmark = imgButtonDeleteBookmark;
    this.indentation = indentation;
    this.textBookmark = textBookmark;
    this.textDate = textDate;
    this.textNote = textNote;
    this.txtChapter = txtChapter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterAudioBookmarkBinding inflate(LayoutInflater inflater) {
    // With no parent, the returned view is detached and its root layout params are not taken from
    // any parent.
    return inflate(inflater, null, false);
  }

  public static AdapterAudioBookmarkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent's layout params are applied without the
    // view being added twice. addView below does the attach when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_audio_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterAudioBookmarkBinding bind(View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // The lookups run in a fixed order, so when several views are missing the error names the
    // earliest, from img_button_delete_bookmark down to txt_chapter.
    missingId: {
      id = R.id.img_button_delete_bookmark;
      ImageButton imgButtonDeleteBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonDeleteBookmark == null) {
        break missingId;
      }

      id = R.id.indentation;
      ImageView indentation = ViewBindings.findChildViewById(rootView, id);
      if (indentation == null) {
        break missingId;
      }

      id = R.id.text_bookmark;
      TextView textBookmark = ViewBindings.findChildViewById(rootView, id);
      if (textBookmark == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.txt_chapter;
      TextView txtChapter = ViewBindings.findChildViewById(rootView, id);
      if (txtChapter == null) {
        break missingId;
      }

      // This return is reached only with all six views found. A root that is not a
      // ConstraintLayout fails at this cast with ClassCastException.
      return new AdapterAudioBookmarkBinding((ConstraintLayout) rootView, imgButtonDeleteBookmark,
          indentation, textBookmark, textDate, textNote, txtChapter);
    }
    // getResourceName gives the readable package:type/entry form of the failed id, for example
    // com.elsavik:id/text_note when the note view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
