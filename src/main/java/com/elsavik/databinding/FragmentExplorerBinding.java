/*
 * Wraps an inflated explorer-screen layout in an object whose final fields hold typed references
 * to thirteen of its child views, plus the root ConstraintLayout. The constructor is private, so
 * instances are created only by bind, and both inflate overloads end in bind. bind looks up each
 * required id below the root in a fixed order. It either returns a fully populated binding or
 * throws, naming the first id it could not find, so a returned binding never carries a null view.
 * Callers then reach views through the public fields and reach the layout itself through getRoot.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.elsavik.R;

/**
 * Fulfils the ViewBinding contract through getRoot. Every public view field is final and is set
 * once, in the constructor.
 */
public final class FragmentExplorerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It holds the same object bind received, after the
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final TextView etExplorerFragmentSearch;

  @NonNull
  public final Group gpServerError;

  @NonNull
  public final ImageView imgHomeSearch;

  @NonNull
  public final ImageView ivExplorerFragmentUserImage;

  @NonNull
  public final ConstraintLayout llExplorerFragmentSearchBar;

  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swpRefreshExplorer;

  @NonNull
  public final TabLayout tabLayoutExplorerFragmentProductFilter;

  @NonNull
  public final TextView textError;

  /**
   * Declared as a plain View, so the lookup accepts whatever view class carries this id in the
   * layout.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 viewPagerExplorerFragmentProductFilter;

  @NonNull
  public final View viewServerError;

  /**
   * Stores its arguments without checking them. Non-null is guaranteed by bind, its only caller,
   * which passes only references it has already tested.
   */
  private FragmentExplorerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull TextView etExplorerFragmentSearch,
      @NonNull Group gpServerError, @NonNull ImageView imgHomeSearch,
      @NonNull ImageView ivExplorerFragmentUserImage,
      @NonNull ConstraintLayout llExplorerFragmentSearchBar,
      @NonNull ShimmerFrameLayout mShimmerViewContainer,
      @NonNull SwipeRefreshLayout swpRefreshExplorer, @NonNull TabLayout tabLayoutExplorerFragmentProductFilter,
      @NonNull TextView textError, @NonNull View view3,
      @NonNull ViewPager2 viewPagerExplorerFragmentProductFilter, @NonNull View viewServerError) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.etExplorerFragmentSearch = etExplorerFragmentSearch;
    this.gpServerError = gpServerError;
    this.imgHomeSearch = imgHomeSearch;
    this.ivExplorerFragmentUserImage = ivExplorerFragmentUserImage;
    this.llExplorerFragmentSearchBar = llExplorerFragmentSearchBar;
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.swpRefreshExplorer = swpRefreshExplorer;
    this.tabLayoutExplorerFragmentProductFilter = tabLayoutExplorerFragmentProductFilter;
    this.textError = textError;
    this.view3 = view3;
    this.viewPagerExplorerFragmentProductFilter = viewPagerExplorerFragmentProductFilter;
    this.viewServerError = viewServerError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied and nothing is attached.
   */
  @NonNull
  public static FragmentExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static FragmentExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the call
    // returns the inflated root rather than the parent, which is what bind and getRoot need.
    View root = inflater.inflate(R.layout.fragment_explorer, parent, false);
    if (attachToParent) {
      // Attachment happens after inflation and before binding. The lookups search only below root,
      // so they do not depend on whether the root is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. It throws ClassCastException if rootView
   * is not a ConstraintLayout or a found view has the wrong class, and NullPointerException if any
   * required id is absent below the root.
   */
  @NonNull
  public static FragmentExplorerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: a failed lookup breaks to the statement after it and skips the return. So
    // control reaches the throw only with id holding the id that failed.
    missingId: {
      id = R.id.button_action;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // The assignment casts the result to the declared type, so a view of another class under
      // this id fails with ClassCastException rather than yielding null.
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // Example: if button_action is found but this id is absent, id holds this value when the
      // break runs, so the message names this view and not the earlier one.
      id = R.id.et_explorerFragment_search;
      TextView etExplorerFragmentSearch = ViewBindings.findChildViewById(rootView, id);
      if (etExplorerFragmentSearch == null) {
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

      id = R.id.iv_explorerFragment_userImage;
      ImageView ivExplorerFragmentUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExplorerFragmentUserImage == null) {
        break missingId;
      }

      id = R.id.ll_explorerFragment_searchBar;
      ConstraintLayout llExplorerFragmentSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llExplorerFragmentSearchBar == null) {
        break missingId;
      }

      id = R.id.mShimmerViewContainer;
      ShimmerFrameLayout mShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swpRefreshExplorer;
      SwipeRefreshLayout swpRefreshExplorer = ViewBindings.findChildViewById(rootView, id);
      if (swpRefreshExplorer == null) {
        break missingId;
      }

      id = R.id.tabLayout_explorerFragment_productFilter;
      TabLayout tabLayoutExplorerFragmentProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutExplorerFragmentProductFilter == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewPager_explorerFragment_productFilter;
      ViewPager2 viewPagerExplorerFragmentProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerExplorerFragmentProductFilter == null) {
        break missingId;
      }

      id = R.id.view_server_error;
      View viewServerError = ViewBindings.findChildViewById(rootView, id);
      if (viewServerError == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. Several arguments share a type (two
      // TextViews, two ImageViews, two plain Views, two ConstraintLayouts), so a reordering here
      // would still compile but wire the wrong views.
      return new FragmentExplorerBinding((ConstraintLayout) rootView, buttonAction,
          etExplorerFragmentSearch, gpServerError, imgHomeSearch, ivExplorerFragmentUserImage,
          llExplorerFragmentSearchBar, mShimmerViewContainer, swpRefreshExplorer,
          tabLayoutExplorerFragmentProductFilter, textError, view3,
          viewPagerExplorerFragmentProductFilter, viewServerError);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The local string may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout and binding mismatch at bind time, instead of leaving a null
    // field to fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
