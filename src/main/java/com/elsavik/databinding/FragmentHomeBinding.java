/*
 * Wraps the home-screen layout in typed references to eleven child views plus its ConstraintLayout
 * root. The views include a search bar, a shimmer container, a swipe-refresh layout, a
 * RecyclerView and a server-error group with its button and text. Creation always runs through
 * bind, either directly on an existing view or via an inflate overload. bind returns a complete
 * binding or throws NullPointerException naming the first required id not found below the root.
 * Several ids, such as button_action, text_error and mShimmerViewContainer, are the same R.id
 * values used by the explorer binding. Each bind resolves them only within its own root.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.elsavik.R;

/**
 * Holds no state besides the root and the view references. All are final, so a binding stays tied
 * to one inflated hierarchy.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final TextView etHomeFragmentSearchText;

  @NonNull
  public final Group gpServerError;

  @NonNull
  public final ImageView imgHomeSearch;

  @NonNull
  public final ImageView ivHomeFragmentImageProfile;

  @NonNull
  public final ConstraintLayout llHomeFragmentSearchBar;

  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer;

  @NonNull
  public final RecyclerView rvHomeFragmentParent;

  @NonNull
  public final SwipeRefreshLayout swpRefreshHome;

  @NonNull
  public final TextView textError;

  @NonNull
  public final View viewServerError;

  /**
   * Private, so every binding comes from bind, which has already ensured each argument is
   * non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull TextView etHomeFragmentSearchText,
      @NonNull Group gpServerError, @NonNull ImageView imgHomeSearch,
      @NonNull ImageView ivHomeFragmentImageProfile,
      @NonNull ConstraintLayout llHomeFragmentSearchBar,
      @NonNull ShimmerFrameLayout mShimmerViewContainer,
      @NonNull RecyclerView rvHomeFragmentParent, @NonNull SwipeRefreshLayout swpRefreshHome,
      @NonNull TextView textError, @NonNull View viewServerError) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.etHomeFragmentSearchText = etHomeFragmentSearchText;
    this.gpServerError = gpServerError;
    this.imgHomeSearch = imgHomeSearch;
    this.ivHomeFragmentImageProfile = ivHomeFragmentImageProfile;
    this.llHomeFragmentSearchBar = llHomeFragmentSearchBar;
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.rvHomeFragmentParent = rvHomeFragmentParent;
    this.swpRefreshHome = swpRefreshHome;
    this.textError = textError;
    this.viewServerError = viewServerError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller must place the returned root
    // itself, and the root's layout_ attributes are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the result is the inflated root, not the parent. Attachment is
    // handled explicitly just after, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup leaves the block by break, which bypasses the return. The code after the
    // block therefore runs only on failure, with id naming the missing view.
    missingId: {
      id = R.id.button_action;
      // Returns null when no descendant of the root carries the id. The assignment then casts to
      // MaterialButton, so a different view class under this id throws ClassCastException.
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.et_homeFragment_searchText;
      TextView etHomeFragmentSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etHomeFragmentSearchText == null) {
        break missingId;
      }

      id = R.id.gp_server_error;
      Group gpServerError = ViewBindings.findChildViewById(rootView, id);
      if (gpServerError == null) {
        break missingId;
      }

      id = R.id.img_home_search;
      ImageView imgHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeSearch == null) {
        break missingId;
      }

      // Example: with the first four views present and this id absent, the exception names
      // iv_homeFragment_imageProfile, and the remaining six lookups never run.
      id = R.id.iv_homeFragment_imageProfile;
      ImageView ivHomeFragmentImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFragmentImageProfile == null) {
        break missingId;
      }

      id = R.id.ll_homeFragment_searchBar;
      ConstraintLayout llHomeFragmentSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llHomeFragmentSearchBar == null) {
        break missingId;
      }

      id = R.id.mShimmerViewContainer;
      ShimmerFrameLayout mShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_homeFragment_parent;
      RecyclerView rvHomeFragmentParent = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeFragmentParent == null) {
        break missingId;
      }

      id = R.id.swpRefreshHome;
      SwipeRefreshLayout swpRefreshHome = ViewBindings.findChildViewById(rootView, id);
      if (swpRefreshHome == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // This is the last required view. Passing this check means all eleven lookups succeeded.
      id = R.id.view_server_error;
      View viewServerError = ViewBindings.findChildViewById(rootView, id);
      if (viewServerError == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the layout's root to be one. Argument order must
      // follow the constructor, because two TextViews, two ImageViews and two ConstraintLayouts
      // are interchangeable to the compiler.
      return new FragmentHomeBinding((ConstraintLayout) rootView, buttonAction,
          etHomeFragmentSearchText, gpServerError, imgHomeSearch, ivHomeFragmentImageProfile,
          llHomeFragmentSearchBar, mShimmerViewContainer, rvHomeFragmentParent, swpRefreshHome,
          textError, viewServerError);
    }
    // Resolves the int id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
