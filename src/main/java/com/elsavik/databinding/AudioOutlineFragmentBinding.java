/*
 * Binds the root of audio_outline_fragment and exposes its back button, title and quality text
 * views, tab bar, page container and three plain spacer views as final non-null fields. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks each view up by id
 * in order, then casts the root to ConstraintLayout. The first view that cannot be found aborts
 * with an exception that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elsavik.R;

public final class AudioOutlineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgButtonBack;

  /**
   * rel, rel2 and viewBottom are typed as plain View. Only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View rel;

  @NonNull
  public final View rel2;

  @NonNull
  public final TabLayout tabAudioOutline;

  @NonNull
  public final TextView textChooseQuality;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ViewPager2 vpAudioOutline;

  /**
   * All nine values are stored unchanged. bind is the only caller and has already checked the
   * eight child views for null.
   */
  private AudioOutlineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgButtonBack, @NonNull View rel, @NonNull View rel2,
      @NonNull TabLayout tabAudioOutline, @NonNull TextView textChooseQuality,
      @NonNull TextView textTitle, @NonNull View viewBottom, @NonNull ViewPager2 vpAudioOutline) {
    this.rootView = rootView;
    this.imgButtonBack = imgButtonBack;
    this.rel = rel;
    this.rel2 = rel2;
    this.tabAudioOutline = tabAudioOutline;
    this.textChooseQuality = textChooseQuality;
    this.textTitle = textTitle;
    this.viewBottom = viewBottom;
    this.vpAudioOutline = vpAudioOutline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioOutlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioOutlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so that it is returned itself. Attaching when
    // attachToParent is true goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_outline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioOutlineFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_button_back;
      ImageButton imgButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonBack == null) {
        break missingId;
      }

      id = R.id.rel;
      View rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel2;
      View rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.tab_audio_outline;
      TabLayout tabAudioOutline = ViewBindings.findChildViewById(rootView, id);
      if (tabAudioOutline == null) {
        break missingId;
      }

      id = R.id.text_choose_quality;
      TextView textChooseQuality = ViewBindings.findChildViewById(rootView, id);
      if (textChooseQuality == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The lookup is assigned straight to ViewPager2. The layout must put that class at this id,
      // or the generic cast throws.
      id = R.id.vp_audio_outline;
      ViewPager2 vpAudioOutline = ViewBindings.findChildViewById(rootView, id);
      if (vpAudioOutline == null) {
        break missingId;
      }

      // The constructor runs only after all eight lookups succeed. The root cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new AudioOutlineFragmentBinding((ConstraintLayout) rootView, imgButtonBack, rel, rel2,
          tabAudioOutline, textChooseQuality, textTitle, viewBottom, vpAudioOutline);
    }
    // For example, if tab_audio_outline is absent, the first three lookups pass, id is left as
    // that tab id, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
