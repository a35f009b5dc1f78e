/*
 * Binds a page layout whose ConstraintLayout root holds one RecyclerView. inflate builds the
 * layout, attaches it only on request, and returns through bind. bind finds the RecyclerView by id
 * and wraps both views in the instance. If the RecyclerView is absent, bind throws an exception
 * instead of returning a partial binding.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

public final class PageCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPageCategoryAdapterNameCategory;

  private PageCategoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPageCategoryAdapterNameCategory) {
    this.rootView = rootView;
    this.rvPageCategoryAdapterNameCategory = rvPageCategoryAdapterNameCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the page root itself, which bind needs; attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.page_category_fragment, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCategoryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_pageCategoryAdapter_nameCategory;
      RecyclerView rvPageCategoryAdapterNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvPageCategoryAdapterNameCategory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new PageCategoryFragmentBinding((ConstraintLayout) rootView,
          rvPageCategoryAdapterNameCategory);
    }
    // Reached only when the single lookup fails; the resource name of
    // rv_pageCategoryAdapter_nameCategory goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
