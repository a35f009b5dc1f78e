/*
 * Holds the views of R.layout.search_parent_fragment: inflate builds the tree and passes its root
 * to bind, which looks up nine child views by id in a fixed order. bind then stores them with the
 * root through the private constructor. Both entry points therefore yield either a binding with
 * every view present or a NullPointerException naming the first id not found. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elsavik.R;

public final class SearchParentFragmentBinding implements ViewBinding {
  /**
   * Layout root as given to bind; getRoot returns it with its ConstraintLayout type so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainSearchProduct;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView ivSearchParentFragmentBack;

  @NonNull
  public final ProgressBar pbJSearchFragmentProductLoading;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TabLayout tabLayoutFragmentHomeProductFilter;

  @NonNull
  public final ImageView tvSearchFragmentCancel;

  /**
   * Declared as plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 viewPagerHomeProductFilter;

  private SearchParentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainSearchProduct,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView ivSearchParentFragmentBack,
      @NonNull ProgressBar pbJSearchFragmentProductLoading, @NonNull EditText searchView,
      @NonNull TabLayout tabLayoutFragmentHomeProductFilter,
      @NonNull ImageView tvSearchFragmentCancel, @NonNull View view3,
      @NonNull ViewPager2 viewPagerHomeProductFilter) {
    this.rootView = rootView;
    this.constrainSearchProduct = constrainSearchProduct;
    this.constraintLayout3 = constraintLayout3;
    this.ivSearchParentFragmentBack = ivSearchParentFragmentBack;
    this.pbJSearchFragmentProductLoading = pbJSearchFragmentProductLoading;
    this.searchView = searchView;
    this.tabLayoutFragmentHomeProductFilter = tabLayoutFragmentHomeProductFilter;
    this.tvSearchFragmentCancel = tvSearchFragmentCancel;
    this.view3 = view3;
    this.viewPagerHomeProductFilter = viewPagerHomeProductFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchParentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root is inflated without parent layout parameters
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false; when attachToParent is true the root
    // is added by addView after inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_parent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchParentFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every break lands after this block with id left at the lookup that returned null; only a
    // full pass reaches the return.
    missingId: {
      id = R.id.constrain_search_product;
      ConstraintLayout constrainSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (constrainSearchProduct == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_searchParentFragment_back;
      ImageView ivSearchParentFragmentBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchParentFragmentBack == null) {
        break missingId;
      }

      id = R.id.pb_jSearchFragmentProduct_loading;
      ProgressBar pbJSearchFragmentProductLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbJSearchFragmentProductLoading == null) {
        break missingId;
      }

      id = R.id.search_view;
      // findChildViewById returns a generic type, so if the view with this id is not an EditText
      // the assignment throws ClassCastException instead of yielding null.
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabLayout_fragmentHome_productFilter;
      TabLayout tabLayoutFragmentHomeProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFragmentHomeProductFilter == null) {
        break missingId;
      }

      id = R.id.tv_searchFragment_cancel;
      ImageView tvSearchFragmentCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchFragmentCancel == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewPager_home_productFilter;
      ViewPager2 viewPagerHomeProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHomeProductFilter == null) {
        break missingId;
      }

      // All nine views were found. Casting the root throws ClassCastException if it is not a
      // ConstraintLayout.
      return new SearchParentFragmentBinding((ConstraintLayout) rootView,
          constrainSearchProduct, constraintLayout3, ivSearchParentFragmentBack,
          pbJSearchFragmentProductLoading, searchView, tabLayoutFragmentHomeProductFilter,
          tvSearchFragmentCancel, view3, viewPagerHomeProductFilter);
    }
    // Example: if constrain_search_product and constraintLayout3 exist but
    // iv_searchParentFragment_back does not, id equals R.id.iv_searchParentFragment_back.
    // getResourceName turns it into the readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
