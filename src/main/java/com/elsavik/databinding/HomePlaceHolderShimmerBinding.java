/*
 * Gives typed references to a LinearLayout-rooted layout holding a search bar with a search text
 * field and a profile image. Either inflate overload inflates R.layout.home_place_holder_shimmer
 * and passes the root to bind. bind looks up the views in order and builds the binding, or throws
 * naming the first id it cannot find.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

public final class HomePlaceHolderShimmerBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot. Unlike the sign-in and sign-up bindings,
   * no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAppbarSearchProfileSearchText;

  @NonNull
  public final ImageView ivAppbarSearchProfileImageProfile;

  @NonNull
  public final ConstraintLayout llHomeFragmentSearchBar;

  private HomePlaceHolderShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAppbarSearchProfileSearchText,
      @NonNull ImageView ivAppbarSearchProfileImageProfile,
      @NonNull ConstraintLayout llHomeFragmentSearchBar) {
    this.rootView = rootView;
    this.etAppbarSearchProfileSearchText = etAppbarSearchProfileSearchText;
    this.ivAppbarSearchProfileImageProfile = ivAppbarSearchProfileImageProfile;
    this.llHomeFragmentSearchBar = llHomeFragmentSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePlaceHolderShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, then adds it by
   * hand. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static HomePlaceHolderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_place_holder_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static HomePlaceHolderShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break keeps the failing id in id and skips straight to the throw after the block.
    missingId: {
      id = R.id.et_appbarSearchProfile_searchText;
      EditText etAppbarSearchProfileSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etAppbarSearchProfileSearchText == null) {
        break missingId;
      }

      id = R.id.iv_appbarSearchProfile_imageProfile;
      ImageView ivAppbarSearchProfileImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarSearchProfileImageProfile == null) {
        break missingId;
      }

      id = R.id.ll_homeFragment_searchBar;
      ConstraintLayout llHomeFragmentSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llHomeFragmentSearchBar == null) {
        break missingId;
      }

      return new HomePlaceHolderShimmerBinding((LinearLayout) rootView,
          etAppbarSearchProfileSearchText, ivAppbarSearchProfileImageProfile, llHomeFragmentSearchBar);
    }
    // Converts the failing id to a name such as package:id/ll_homeFragment_searchBar, so the
    // exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
