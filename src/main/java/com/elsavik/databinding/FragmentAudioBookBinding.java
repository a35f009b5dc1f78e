/*
 * Binds the views of the fragment_audio_book layout to final typed fields in one pass, so calling
 * code can use the buttons, labels and the DefaultTimeBar without repeated id lookups. inflate
 * builds the tree from that layout and passes its root to bind. bind searches each required id in
 * turn and builds the binding only if every one is found. A missing view ends the search at that
 * id and raises an exception naming it. getRoot returns the top ConstraintLayout for display.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.elsavik.R;

/**
 * Holds 25 view references plus the root, all fixed at construction, so a view replaced in the
 * tree later is not reflected here.
 */
public final class FragmentAudioBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDown;

  @NonNull
  public final ImageButton btnFastForward;

  @NonNull
  public final ImageButton btnNext;

  /**
   * Declared as ShapeableImageView rather than ImageButton like the other buttons, so the view
   * with btn_play must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView btnPlay;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final ImageButton btnRewind;

  @NonNull
  public final ImageView exoBookmark;

  @NonNull
  public final ImageView exoImage;

  @NonNull
  public final TextView exoTitle;

  @NonNull
  public final ImageButton exoToc;

  /**
   * A Guideline only positions other views and is not drawn, yet bind still requires each of the
   * three guideline ids to be present.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageButton ibAudioPlayerTimeEnd;

  @NonNull
  public final ImageButton imgButtonShare;

  /**
   * Typed ConstraintLayout, so the view with this id must be a ConstraintLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final LinearLayout llAudioPlayerItem;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView textButtonSpeed;

  /**
   * DefaultTimeBar comes from the ExoPlayer UI library; it is only held here, and this class
   * attaches no player to it.
   */
  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final TextView tvAudioAllTime;

  @NonNull
  public final TextView tvAudioBookNarrator;

  @NonNull
  public final TextView tvAudioChapter;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtPosition;

  /**
   * Private; only bind calls it, after each argument has been checked for null.
   */
  private FragmentAudioBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnDown,
      @NonNull ImageButton btnFastForward, @NonNull ImageButton btnNext,
      @NonNull ShapeableImageView btnPlay, @NonNull ImageButton btnPrevious,
      @NonNull ImageButton btnRewind, @NonNull ImageView exoBookmark, @NonNull ImageView exoImage,
      @NonNull TextView exoTitle, @NonNull ImageButton exoToc, @NonNull Guideline glBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageButton ibAudioPlayerTimeEnd, @NonNull ImageButton imgButtonShare,
      @NonNull ConstraintLayout linearLayout4, @NonNull LinearLayout llAudioPlayerItem,
      @NonNull ProgressBar progressLoading, @NonNull TextView textButtonSpeed,
      @NonNull DefaultTimeBar timeBar, @NonNull TextView tvAudioAllTime,
      @NonNull TextView tvAudioBookNarrator, @NonNull TextView tvAudioChapter,
      @NonNull TextView txtDuration, @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnFastForward = btnFastForward;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.btnRewind = btnRewind;
    this.exoBookmark = exoBookmark;
    this.exoImage = exoImage;
    this.exoTitle = exoTitle;
    this.exoToc = exoToc;
    this.glBottom = glBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ibAudioPlayerTimeEnd = ibAudioPlayerTimeEnd;
    this.imgButtonShare = imgButtonShare;
    this.linearLayout4 = linearLayout4;
    this.llAudioPlayerItem = llAudioPlayerItem;
    this.progressLoading = progressLoading;
    this.textButtonSpeed = textButtonSpeed;
    this.timeBar = timeBar;
    this.tvAudioAllTime = tvAudioAllTime;
    this.tvAudioBookNarrator = tvAudioBookNarrator;
    this.tvAudioChapter = tvAudioChapter;
    this.txtDuration = txtDuration;
    this.txtPosition = txtPosition;
  }

  /**
   * Returns the root that was passed to bind, the same object bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and attachToParent false, so the returned
   * root has no layout params from a container.
   */
  @NonNull
  public static FragmentAudioBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is needed when attachToParent is true, because parent.addView is called on it; with
   * false it may be null.
   */
  @NonNull
  public static FragmentAudioBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_audio_book, parent, false);
    // Attaching happens before bind, so if a view is missing the exception is thrown after the
    // root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order listed below, from btn_down to txt_position, so when several views
   * are absent only the first one is reported.
   */
  @NonNull
  public static FragmentAudioBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if btn_down, btn_fast_forward and btn_next are found but btn_play is not, the
    // break follows the btn_play lookup with id set to R.id.btn_play, and the remaining lookups
    // never run.
    missingId: {
      id = R.id.btn_down;
      ImageButton btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_fast_forward;
      ImageButton btnFastForward = ViewBindings.findChildViewById(rootView, id);
      if (btnFastForward == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ShapeableImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_rewind;
      ImageButton btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.exo_bookmark;
      ImageView exoBookmark = ViewBindings.findChildViewById(rootView, id);
      if (exoBookmark == null) {
        break missingId;
      }

      id = R.id.exo_image;
      ImageView exoImage = ViewBindings.findChildViewById(rootView, id);
      if (exoImage == null) {
        break missingId;
      }

      id = R.id.exo_title;
      TextView exoTitle = ViewBindings.findChildViewById(rootView, id);
      if (exoTitle == null) {
        break missingId;
      }

      id = R.id.exo_toc;
      ImageButton exoToc = ViewBindings.findChildViewById(rootView, id);
      if (exoToc == null) {
        break missingId;
      }

      id = R.id.gl_bottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ib_audioPlayer_timeEnd;
      ImageButton ibAudioPlayerTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (ibAudioPlayerTimeEnd == null) {
        break missingId;
      }

      id = R.id.img_button_share;
      ImageButton imgButtonShare = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonShare == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_audioPlayer_item;
      LinearLayout llAudioPlayerItem = ViewBindings.findChildViewById(rootView, id);
      if (llAudioPlayerItem == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.text_button_speed;
      TextView textButtonSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textButtonSpeed == null) {
        break missingId;
      }

      // time_bar must resolve to a DefaultTimeBar; a different class under this id makes the
      // assignment throw ClassCastException instead of reaching the missing-id path.
      id = R.id.time_bar;
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.tv_audio_allTime;
      TextView tvAudioAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioAllTime == null) {
        break missingId;
      }

      id = R.id.tv_audioBook_narrator;
      TextView tvAudioBookNarrator = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioBookNarrator == null) {
        break missingId;
      }

      id = R.id.tv_audio_chapter;
      TextView tvAudioChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioChapter == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      // All 25 lookups succeeded here; the cast still requires the root itself to be a
      // ConstraintLayout.
      return new FragmentAudioBookBinding((ConstraintLayout) rootView, btnDown, btnFastForward,
          btnNext, btnPlay, btnPrevious, btnRewind, exoBookmark, exoImage, exoTitle, exoToc,
          glBottom, guidelineEnd, guidelineStart, ibAudioPlayerTimeEnd, imgButtonShare,
          linearLayout4, llAudioPlayerItem, progressLoading, textButtonSpeed, timeBar,
          tvAudioAllTime, tvAudioBookNarrator, tvAudioChapter, txtDuration, txtPosition);
    }
    // id is the one whose lookup failed, resolved to its full resource name, for example
    // "com.elsavik:id/time_bar" when the time bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the fixed prefix and the resolved name, so a missing view fails at bind time rather
    // than leaving a null field for later code to trip on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
