/*
 * Binds the fragment_audio_chapter layout to typed fields for a nested ConstraintLayout, an
 * ImageButton, a RecyclerView and a TextView. inflate builds the tree and defers to bind. bind
 * looks up the four children in a fixed order and stops at the first one that is absent. Otherwise
 * it casts the root and hands everything to the private constructor. The fields are final, so a
 * binding always points at the views it was built with.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

public final class FragmentAudioChapterBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root; it is a different object from rootView, which is
   * reached only through getRoot.
   */
  @NonNull public final ConstraintLayout cnlImage;

  @NonNull public final ImageButton imgAllDownload;

  @NonNull public final RecyclerView rvChapters;

  @NonNull public final TextView textAllDownload;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * argument has passed its null check.
   */
  private FragmentAudioChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnlImage, @NonNull ImageButton imgAllDownload,
      @NonNull RecyclerView rvChapters, @NonNull TextView textAllDownload) {
    this.rootView = rootView;
    this.cnlImage = cnlImage;
    this.imgAllDownload = imgAllDownload;
    this.rvChapters = rvChapters;
    this.textAllDownload = textAllDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioChapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the earliest is
      // reported; cnl_image wins over the rest.
      id = R.id.cnl_image;
      ConstraintLayout cnlImage = ViewBindings.findChildViewById(rootView, id);
      if (cnlImage == null) {
        break missingId;
      }

      id = R.id.img_all_download;
      ImageButton imgAllDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgAllDownload == null) {
        break missingId;
      }

      id = R.id.rv_chapters;
      RecyclerView rvChapters = ViewBindings.findChildViewById(rootView, id);
      if (rvChapters == null) {
        break missingId;
      }

      id = R.id.text_all_download;
      TextView textAllDownload = ViewBindings.findChildViewById(rootView, id);
      if (textAllDownload == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, and only after all four child checks have passed.
      return new FragmentAudioChapterBinding((ConstraintLayout) rootView, cnlImage, imgAllDownload,
          rvChapters, textAllDownload);
    }
    // If, say, only rv_chapters is missing, the first two lookups succeed, id is left as
    // R.id.rv_chapters, and the message ends in "id/rv_chapters".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
