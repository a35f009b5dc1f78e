/*
 * Wraps the fragment_search_epub layout: a ConstraintLayout root, also exposed as searchOverlay,
 * holding a no-result label, a loading ProgressBar and a search_recyclerView RecyclerView. Both
 * inflate overloads build the tree and pass it to bind. bind looks up the three children in order
 * and takes searchOverlay from the root. The first missing child ends the lookup, and bind throws
 * NullPointerException naming its id.
 */
package org.readium.r2.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.readium.r2.testapp.R;

public final class FragmentSearchEpubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noResultLabel;

  @NonNull
  public final ProgressBar pgSearchReadiumSearchLoading;

  @NonNull
  public final ConstraintLayout searchOverlay;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private FragmentSearchEpubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noResultLabel, @NonNull ProgressBar pgSearchReadiumSearchLoading,
      @NonNull ConstraintLayout searchOverlay, @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.noResultLabel = noResultLabel;
    this.pgSearchReadiumSearchLoading = pgSearchReadiumSearchLoading;
    this.searchOverlay = searchOverlay;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchEpubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEpubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the root is added to it below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_epub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEpubBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.noResultLabel;
      TextView noResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (noResultLabel == null) {
        break missingId;
      }

      id = R.id.pg_searchReadium_searchLoading;
      ProgressBar pgSearchReadiumSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (pgSearchReadiumSearchLoading == null) {
        break missingId;
      }

      // searchOverlay is the root itself, cast rather than looked up, so it cannot trigger the
      // missing-view error. A root that is not a ConstraintLayout throws ClassCastException here,
      // before search_recyclerView is checked.
      ConstraintLayout searchOverlay = (ConstraintLayout) rootView;

      id = R.id.search_recyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      return new FragmentSearchEpubBinding((ConstraintLayout) rootView, noResultLabel,
          pgSearchReadiumSearchLoading, searchOverlay, searchRecyclerView);
    }
    // This is reached only by a break. getResourceName turns the int id into a readable resource
    // name, and it throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
