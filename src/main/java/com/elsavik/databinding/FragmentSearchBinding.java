/*
 * Binds the fragment_search layout, whose ConstraintLayout root holds a RecyclerView, a
 * ShimmerFrameLayout, two ConstraintLayout Groups, two more ConstraintLayouts, four TextViews, two
 * MaterialButtons, a plain View and four guidelines. Both inflate overloads end in bind, which
 * resolves all seventeen child ids in a fixed order. bind throws an exception naming the first id
 * that is absent, so any returned binding has every field non-null.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.elsavik.R;

/**
 * Besides rootView, the class holds two nested ConstraintLayouts, clSearchFragmentNotResult and
 * parent, which are distinct views because they were found under different ids.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRemoveFilters;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ConstraintLayout clSearchFragmentNotResult;

  /**
   * A Group is a ConstraintLayout helper: setting its visibility applies to every view it
   * references, so one call shows or hides a whole set.
   */
  @NonNull
  public final Group gpNoResult;

  @NonNull
  public final Group gpServerError;

  /**
   * Guidelines are invisible ConstraintLayout anchors, and moving one shifts every view
   * constrained to it.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * ShimmerFrameLayout draws an animated shimmer over its children while its animation runs.
   */
  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer;

  /**
   * This field is a ConstraintLayout found by R.id.parent below the root, and it is unrelated to
   * the parent ViewGroup argument of inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textNoResult;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvNotResult;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View viewServerError;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRemoveFilters, @NonNull MaterialButton buttonAction,
      @NonNull ConstraintLayout clSearchFragmentNotResult, @NonNull Group gpNoResult,
      @NonNull Group gpServerError, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ShimmerFrameLayout mShimmerViewContainer,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView recyclerSearchResult,
      @NonNull TextView textError, @NonNull TextView textNoResult, @NonNull TextView textView5,
      @NonNull TextView tvNotResult, @NonNull View viewServerError) {
    this.rootView = rootView;
    this.btnRemoveFilters = btnRemoveFilters;
    this.buttonAction = buttonAction;
    this.clSearchFragmentNotResult = clSearchFragmentNotResult;
    this.gpNoResult = gpNoResult;
    this.gpServerError = gpServerError;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.parent = parent;
    this.recyclerSearchResult = recyclerSearchResult;
    this.textError = textError;
    this.textNoResult = textNoResult;
    this.textView5 = textView5;
    this.tvNotResult = tvNotResult;
    this.viewServerError = viewServerError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, and passing parent still
    // lets the inflater create layout parameters for that container.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      // Order matters only for reporting: with several views absent, the exception names whichever
      // comes first in this sequence, starting with btn_remove_filters.
      id = R.id.btn_remove_filters;
      // findChildViewById searches rootView's children and their subtrees and returns null when no
      // view carries the id.
      MaterialButton btnRemoveFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFilters == null) {
        break missingId;
      }

      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.cl_searchFragment_notResult;
      ConstraintLayout clSearchFragmentNotResult = ViewBindings.findChildViewById(rootView, id);
      if (clSearchFragmentNotResult == null) {
        break missingId;
      }

      id = R.id.gp_no_result;
      Group gpNoResult = ViewBindings.findChildViewById(rootView, id);
      if (gpNoResult == null) {
        break missingId;
      }

      id = R.id.gp_server_error;
      Group gpServerError = ViewBindings.findChildViewById(rootView, id);
      if (gpServerError == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.mShimmerViewContainer;
      ShimmerFrameLayout mShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.recycler_search_result;
      RecyclerView recyclerSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchResult == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_no_result;
      TextView textNoResult = ViewBindings.findChildViewById(rootView, id);
      if (textNoResult == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_notResult;
      TextView tvNotResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNotResult == null) {
        break missingId;
      }

      id = R.id.view_server_error;
      View viewServerError = ViewBindings.findChildViewById(rootView, id);
      if (viewServerError == null) {
        break missingId;
      }

      // All seventeen views were found, and the cast needs the inflated root to be a
      // ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, btnRemoveFilters, buttonAction,
          clSearchFragmentNotResult, gpNoResult, gpServerError, guidelineBottom, guidelineEnd,
          guidelineStart, guidelineTop, mShimmerViewContainer, parent, recyclerSearchResult,
          textError, textNoResult, textView5, tvNotResult, viewServerError);
    }
    // id holds the failed lookup's value, for example R.id.text_error when that view is absent,
    // and getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
