/*
 * Holds references to the views of one adapter_recycler_audio item, whose root is a CardView. The
 * views are a download group, download and remove buttons, cancel and play images, a circular
 * progress bar and four text views. inflate creates the tree and hands its root to bind. bind
 * takes the card itself by casting the root and finds the other ten views by id, in order. Any
 * missing view stops the bind with an exception that names its resource.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class AdapterRecyclerAudioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root card itself. It is the same object returned by getRoot, not a separate nested
   * card.
   */
  @NonNull
  public final CardView cvAdapterAudioParent;

  /**
   * A ConstraintLayout Group is a View, so it is found by id like any other child. It is held here
   * so callers can reach it.
   */
  @NonNull
  public final Group gpDownloading;

  @NonNull
  public final ImageButton imgButtonDownload;

  @NonNull
  public final ImageButton imgButtonRemove;

  @NonNull
  public final ImageView imgCancelDownload;

  @NonNull
  public final ImageView ivRecyclerAudioPlay;

  @NonNull
  public final CircularProgressBar progressDownloading;

  @NonNull
  public final TextView textChapterDuration;

  @NonNull
  public final TextView textChapterSize;

  @NonNull
  public final TextView textDownloadingSize;

  @NonNull
  public final TextView textTitle;

  /**
   * Both the rootView and cvAdapterAudioParent arguments receive the same cast root, so these two
   * fields always refer to one object.
   */
  private AdapterRecyclerAudioBinding(@NonNull CardView rootView,
      @NonNull CardView cvAdapterAudioParent, @NonNull Group gpDownloading,
      @NonNull ImageButton imgButtonDownload, @NonNull ImageButton imgButtonRemove,
      @NonNull ImageView imgCancelDownload, @NonNull ImageView ivRecyclerAudioPlay,
      @NonNull CircularProgressBar progressDownloading, @NonNull TextView textChapterDuration,
      @NonNull TextView textChapterSize, @NonNull TextView textDownloadingSize,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cvAdapterAudioParent = cvAdapterAudioParent;
    this.gpDownloading = gpDownloading;
    this.imgButtonDownload = imgButtonDownload;
    this.imgButtonRemove = imgButtonRemove;
    this.imgCancelDownload = imgCancelDownload;
    this.ivRecyclerAudioPlay = ivRecyclerAudioPlay;
    this.progressDownloading = progressDownloading;
    this.textChapterDuration = textChapterDuration;
    this.textChapterSize = textChapterSize;
    this.textDownloadingSize = textDownloadingSize;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecyclerAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecyclerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns this item's root. Attaching to parent, when asked
    // for, is done explicitly and needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_recycler_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecyclerAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing-view check runs.
      CardView cvAdapterAudioParent = (CardView) rootView;

      id = R.id.gp_downloading;
      Group gpDownloading = ViewBindings.findChildViewById(rootView, id);
      if (gpDownloading == null) {
        break missingId;
      }

      id = R.id.img_button_download;
      ImageButton imgButtonDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonDownload == null) {
        break missingId;
      }

      id = R.id.img_button_remove;
      ImageButton imgButtonRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonRemove == null) {
        break missingId;
      }

      // This id constant is shared with adapter_product_vertical. The search stays inside this
      // root, so it finds only this item's cancel image.
      id = R.id.img_cancel_download;
      ImageView imgCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelDownload == null) {
        break missingId;
      }

      id = R.id.iv_recyclerAudio_play;
      ImageView ivRecyclerAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivRecyclerAudioPlay == null) {
        break missingId;
      }

      id = R.id.progress_downloading;
      CircularProgressBar progressDownloading = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloading == null) {
        break missingId;
      }

      id = R.id.text_chapter_duration;
      TextView textChapterDuration = ViewBindings.findChildViewById(rootView, id);
      if (textChapterDuration == null) {
        break missingId;
      }

      id = R.id.text_chapter_size;
      TextView textChapterSize = ViewBindings.findChildViewById(rootView, id);
      if (textChapterSize == null) {
        break missingId;
      }

      id = R.id.text_downloading_size;
      TextView textDownloadingSize = ViewBindings.findChildViewById(rootView, id);
      if (textDownloadingSize == null) {
        break missingId;
      }

      // text_title is also used by audio_outline_fragment. The lookup is scoped to rootView, so
      // the other layout's view never matches.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new AdapterRecyclerAudioBinding((CardView) rootView, cvAdapterAudioParent,
          gpDownloading, imgButtonDownload, imgButtonRemove, imgCancelDownload, ivRecyclerAudioPlay,
          progressDownloading, textChapterDuration, textChapterSize, textDownloadingSize,
          textTitle);
    }
    // The failure path is reached only by a break, with id holding the lookup that returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
