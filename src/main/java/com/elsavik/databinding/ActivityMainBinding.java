/*
 * Binds the views of the activity_main layout to typed fields under the AndroidX ViewBinding
 * contract. inflate() turns the layout into a view tree and hands it to bind(). bind() looks up
 * fourteen child views by id and throws a NullPointerException naming the first one that is
 * absent, so a binding exists only when every view was found. The fields cover a bottom navigation
 * bar, a fragment container, an update card with its texts, and a mini player with play, pause and
 * close buttons, an image, title and chapter text and a time bar. getRoot() returns the root view.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elsavik.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Holds the top view of the inflated layout. bind() casts whatever view it receives to
   * ConstraintLayout, so a root of another type throws ClassCastException there.
   */
  private final ConstraintLayout rootView;

  public final BottomNavigationView bottomNavigationViewMain;

  public final ImageButton btnCloseMini;

  public final ImageButton btnPauseMini;

  public final ImageButton btnPlayMini;

  public final CardView cvMainActivityUpdateApp;

  public final ImageView imageViewMiniPlayer;

  public final ImageView ivMainActivityCancelDownload;

  public final FragmentContainerView navHostContainer;

  public final ConstraintLayout playerBottomSheet;

  public final DefaultTimeBar timeBar;

  public final TextView tvMainActivityDescriptionUpdate;

  public final TextView tvMainActivityDownloadLink;

  public final TextView txtMiniChapter;

  public final TextView txtMiniTitle;

  /**
   * The constructor is private, so instances come only from bind() after every lookup has
   * succeeded, and no field is ever null.
   */
  private ActivityMainBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNavigationViewMain, ImageButton btnCloseMini,
      ImageButton btnPauseMini, ImageButton btnPlayMini,
      CardView cvMainActivityUpdateApp, ImageView imageViewMiniPlayer,
      ImageView ivMainActivityCancelDownload,
      FragmentContainerView navHostContainer,
      ConstraintLayout playerBottomSheet, DefaultTimeBar timeBar,
      TextView tvMainActivityDescriptionUpdate,
      TextView tvMainActivityDownloadLink, TextView txtMiniChapter,
      TextView txtMiniTitle) {
    this.rootView = rootView;
    this.bottomNavigationViewMain = bottomNavigationViewMain;
    this.btnCloseMini = btnCloseMini;
    this.btnPauseMini = btnPauseMini;
    this.btnPlayMini = btnPlayMini;
    this.cvMainActivityUpdateApp = cvMainActivityUpdateApp;
    this.imageViewMiniPlayer = imageViewMiniPlayer;
    this.ivMainActivityCancelDownload = ivMainActivityCancelDownload;
    this.navHostContainer = navHostContainer;
    this.playerBottomSheet = playerBottomSheet;
    this.timeBar = timeBar;
    this.tvMainActivityDescriptionUpdate = tvMainActivityDescriptionUpdate;
    this.tvMainActivityDownloadLink = tvMainActivityDownloadLink;
    this.txtMiniChapter = txtMiniChapter;
    this.txtMiniTitle = txtMiniTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // This overload has no parent, so the tree is built unattached and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the layout root itself comes back
    // rather than the parent, and attaching is done by hand just below. With a null parent, the
    // root's layout params are not applied.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Passing true together with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that
    // failed, which skips the return. The code after the block runs only on failure.
    missingId: {
      id = R.id.bottom_navigation_view_main;
      BottomNavigationView bottomNavigationViewMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewMain == null) {
        break missingId;
      }

      id = R.id.btn_close_mini;
      ImageButton btnCloseMini = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMini == null) {
        break missingId;
      }

      id = R.id.btn_pause_mini;
      ImageButton btnPauseMini = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseMini == null) {
        break missingId;
      }

      id = R.id.btn_play_mini;
      ImageButton btnPlayMini = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayMini == null) {
        break missingId;
      }

      id = R.id.cv_mainActivity_updateApp;
      CardView cvMainActivityUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (cvMainActivityUpdateApp == null) {
        break missingId;
      }

      id = R.id.image_view_mini_player;
      ImageView imageViewMiniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMiniPlayer == null) {
        break missingId;
      }

      id = R.id.iv_mainActivity_cancelDownload;
      ImageView ivMainActivityCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivMainActivityCancelDownload == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.player_bottom_sheet;
      ConstraintLayout playerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (playerBottomSheet == null) {
        break missingId;
      }

      id = R.id.time_bar;
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.tv_mainActivity_descriptionUpdate;
      TextView tvMainActivityDescriptionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMainActivityDescriptionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_mainActivity_downloadLink;
      TextView tvMainActivityDownloadLink = ViewBindings.findChildViewById(rootView, id);
      if (tvMainActivityDownloadLink == null) {
        break missingId;
      }

      id = R.id.txt_mini_chapter;
      TextView txtMiniChapter = ViewBindings.findChildViewById(rootView, id);
      if (txtMiniChapter == null) {
        break missingId;
      }

      id = R.id.txt_mini_title;
      TextView txtMiniTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMiniTitle == null) {
        break missingId;
      }

      // This return is reached only when all fourteen lookups returned non-null. The root is cast
      // here, not checked earlier, so a wrong root type surfaces after every lookup has run.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationViewMain,
          btnCloseMini, btnPauseMini, btnPlayMini, cvMainActivityUpdateApp, imageViewMiniPlayer,
          ivMainActivityCancelDownload, navHostContainer, playerBottomSheet, timeBar,
          tvMainActivityDescriptionUpdate, tvMainActivityDownloadLink, txtMiniChapter, txtMiniTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name, for example
    // com.elsavik:id/time_bar when the time bar is missing, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
