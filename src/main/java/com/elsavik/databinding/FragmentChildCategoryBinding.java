/*
 * Maps the fragment_child_category layout onto typed fields: an ImageView, a TabLayout, a
 * TextView, a plain View and a ViewPager2, all under a ConstraintLayout root. Control runs from
 * inflate to bind to the private constructor, with bind rejecting the tree if any of the five IDs
 * is not found. Each field is public and final, so code holding the binding reads the views
 * directly. The binding keeps no state beyond these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elsavik.R;

/**
 * Each instance refers to views in exactly one inflated tree. Nothing here clears those
 * references, so they live as long as the binding object does.
 */
public final class FragmentChildCategoryBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivFragmentCategoryBack;

  @NonNull public final TabLayout tabLayoutFragmentChildCategoryProductFilter;

  @NonNull public final TextView tvFragmentCateGoryCategoryName;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull public final View view3;

  @NonNull public final ViewPager2 viewPagerFragmentChildCategoryProductFilter;

  private FragmentChildCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFragmentCategoryBack,
      @NonNull TabLayout tabLayoutFragmentChildCategoryProductFilter,
      @NonNull TextView tvFragmentCateGoryCategoryName, @NonNull View view3,
      @NonNull ViewPager2 viewPagerFragmentChildCategoryProductFilter) {
    this.rootView = rootView;
    this.ivFragmentCategoryBack = ivFragmentCategoryBack;
    this.tabLayoutFragmentChildCategoryProductFilter = tabLayoutFragmentChildCategoryProductFilter;
    this.tvFragmentCateGoryCategoryName = tvFragmentCateGoryCategoryName;
    this.view3 = view3;
    this.viewPagerFragmentChildCategoryProductFilter = viewPagerFragmentChildCategoryProductFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root comes back detached with default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so inflate returns the layout root itself, which is
    // what bind needs to find the children by ID.
    View root = inflater.inflate(R.layout.fragment_child_category, parent, false);
    // Attaching only after inflation keeps the return value the same in both cases. It also means
    // a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_fragmentCategory_back;
      ImageView ivFragmentCategoryBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCategoryBack == null) {
        break missingId;
      }

      // findChildViewById infers its return type from this assignment. A view with this ID but of
      // a different class fails with ClassCastException here, not with the missing-view error.
      id = R.id.tabLayout_fragmentChildCategory_productFilter;
      TabLayout tabLayoutFragmentChildCategoryProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFragmentChildCategoryProductFilter == null) {
        break missingId;
      }

      id = R.id.tv_fragmentCateGory_categoryName;
      TextView tvFragmentCateGoryCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentCateGoryCategoryName == null) {
        break missingId;
      }

      // Checked like the others even though it is an untyped View; its absence still aborts the
      // whole bind.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewPager_fragmentChildCategory_productFilter;
      ViewPager2 viewPagerFragmentChildCategoryProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFragmentChildCategoryProductFilter == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order above.
      return new FragmentChildCategoryBinding((ConstraintLayout) rootView, ivFragmentCategoryBack,
          tabLayoutFragmentChildCategoryProductFilter, tvFragmentCateGoryCategoryName, view3,
          viewPagerFragmentChildCategoryProductFilter);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    // With five lookups, id here is whichever of the five failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
