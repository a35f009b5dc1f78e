/*
 * Inflates the library list layout and binds its four required child views, a RecyclerView, a
 * SwipeRefreshLayout and two TextViews, under a ConstraintLayout root. The inflate overloads
 * inflate the layout and hand its root to bind. bind either returns an instance holding all four
 * views or throws a NullPointerException naming the first missing id.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

public final class ChildFragmentLibraryBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts it to ConstraintLayout, so a layout with another
   * root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProductsLibrary;

  @NonNull
  public final SwipeRefreshLayout swpRefreshLibrary;

  @NonNull
  public final TextView tvChildLibraryFragmentEmptyList;

  @NonNull
  public final TextView tvChildLibraryFragmentSearchQuery;

  /**
   * Private; only bind creates instances, after confirming that all four views exist.
   */
  private ChildFragmentLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProductsLibrary, @NonNull SwipeRefreshLayout swpRefreshLibrary,
      @NonNull TextView tvChildLibraryFragmentEmptyList,
      @NonNull TextView tvChildLibraryFragmentSearchQuery) {
    this.rootView = rootView;
    this.rvProductsLibrary = rvProductsLibrary;
    this.swpRefreshLibrary = swpRefreshLibrary;
    this.tvChildLibraryFragmentEmptyList = tvChildLibraryFragmentEmptyList;
    this.tvChildLibraryFragmentSearchQuery = tvChildLibraryFragmentSearchQuery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildFragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildFragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned and bound; a non-null parent
    // still supplies suitable layout parameters.
    View root = inflater.inflate(R.layout.child_fragment_library, parent, false);
    // parent must be non-null when attachToParent is true, since it is used directly to add the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildFragmentLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in this order and stop at the first failure: if rv_products_library is found but
    // swpRefreshLibrary is not, id stays R.id.swpRefreshLibrary and neither text view is looked
    // up.
    missingId: {
      id = R.id.rv_products_library;
      RecyclerView rvProductsLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rvProductsLibrary == null) {
        break missingId;
      }

      id = R.id.swpRefreshLibrary;
      SwipeRefreshLayout swpRefreshLibrary = ViewBindings.findChildViewById(rootView, id);
      if (swpRefreshLibrary == null) {
        break missingId;
      }

      id = R.id.tv_childLibraryFragment_emptyList;
      TextView tvChildLibraryFragmentEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvChildLibraryFragmentEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_childLibraryFragment_searchQuery;
      TextView tvChildLibraryFragmentSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvChildLibraryFragmentSearchQuery == null) {
        break missingId;
      }

      return new ChildFragmentLibraryBinding((ConstraintLayout) rootView, rvProductsLibrary,
          swpRefreshLibrary, tvChildLibraryFragmentEmptyList, tvChildLibraryFragmentSearchQuery);
    }
    // The id left by the failing check becomes a resource name for the message; only that first
    // missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
