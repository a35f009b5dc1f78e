/*
 * Binds the explorer page's tab-and-pager layout, exposing a Material TabLayout, a plain View and
 * a ViewPager2 as final fields. inflate builds the tree without letting the inflater attach it,
 * optionally adds it to the parent, and calls bind. bind resolves the three children in order and
 * throws with the name of the first missing one.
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
 * Holds the divider, tabs and pager of R.layout.explorer_adapter_tablayout. No field is null once constructed.
 */
public final class ExplorerAdapterTablayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutExplorerPageFragmentProductFilter;

  /**
   * Typed as View, so the lookup accepts any view class under view3 and never throws
   * ClassCastException for it.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 viewPagerExplorerPageFragmentProductFilter;

  private ExplorerAdapterTablayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutExplorerPageFragmentProductFilter, @NonNull View view3,
      @NonNull ViewPager2 viewPagerExplorerPageFragmentProductFilter) {
    this.rootView = rootView;
    this.tabLayoutExplorerPageFragmentProductFilter = tabLayoutExplorerPageFragmentProductFilter;
    this.view3 = view3;
    this.viewPagerExplorerPageFragmentProductFilter = viewPagerExplorerPageFragmentProductFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorerAdapterTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorerAdapterTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false keeps
    // the returned view the inflated root.
    View root = inflater.inflate(R.layout.explorer_adapter_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorerAdapterTablayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab lookup comes before view3 and the pager, so a root missing all three reports only
      // this id.
      id = R.id.tabLayout_explorerPageFragment_productFilter;
      TabLayout tabLayoutExplorerPageFragmentProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutExplorerPageFragmentProductFilter == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after the tabs and view3 were found.
      id = R.id.viewPager_explorerPageFragment_productFilter;
      ViewPager2 viewPagerExplorerPageFragmentProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerExplorerPageFragmentProductFilter == null) {
        break missingId;
      }

      // A fresh holder is created on each bind, even for the same root, and it keeps references to
      // the three views and the root.
      return new ExplorerAdapterTablayoutBinding((ConstraintLayout) rootView,
          tabLayoutExplorerPageFragmentProductFilter, view3,
          viewPagerExplorerPageFragmentProductFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
