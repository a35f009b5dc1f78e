/*
 * Binds an item layout that holds a Material TabLayout and a ViewPager2, exposing both as final
 * fields. inflate builds the tree detached, optionally attaches it, then calls bind. bind resolves
 * the tab layout first and the pager second and throws on the first one missing.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.elsavik.R;

/**
 * Holds the tabs and pager of R.layout.adapter_item_view_pager. No field is null once constructed.
 */
public final class AdapterItemViewPagerBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as ConstraintLayout, so callers get the
   * concrete root type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutFragmentHomeProductFilter;

  @NonNull
  public final ViewPager2 viewPagerHomeProductFilter;

  private AdapterItemViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutFragmentHomeProductFilter,
      @NonNull ViewPager2 viewPagerHomeProductFilter) {
    this.rootView = rootView;
    this.tabLayoutFragmentHomeProductFilter = tabLayoutFragmentHomeProductFilter;
    this.viewPagerHomeProductFilter = viewPagerHomeProductFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent, when given, only supplies layout params to the inflated root; it
    // does not yet contain it.
    View root = inflater.inflate(R.layout.adapter_item_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resolved first, so if both views are missing the error names this id, not the pager's.
      id = R.id.tabLayout_fragmentHome_productFilter;
      TabLayout tabLayoutFragmentHomeProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFragmentHomeProductFilter == null) {
        break missingId;
      }

      id = R.id.viewPager_home_productFilter;
      ViewPager2 viewPagerHomeProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHomeProductFilter == null) {
        break missingId;
      }

      // Only here does the root get cast. Each bind call returns a new holder, so binding the same
      // root twice gives two holders over the same views.
      return new AdapterItemViewPagerBinding((ConstraintLayout) rootView,
          tabLayoutFragmentHomeProductFilter, viewPagerHomeProductFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
