/*
 * Wraps the fragment_listview layout: a ConstraintLayout root, also exposed as tabcontent, holding
 * a RecyclerView and an empty-list error TextView. Both inflate overloads build the tree and pass
 * it to bind, which looks up list_view, then tv_emptyList_error. The first missing child stops the
 * lookup and makes bind throw NullPointerException naming it. tabcontent is never looked up, so it
 * cannot cause that error.
 */
package org.readium.r2.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.readium.r2.testapp.R;

public final class FragmentListviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout tabcontent;

  @NonNull
  public final TextView tvEmptyListError;

  private FragmentListviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull ConstraintLayout tabcontent,
      @NonNull TextView tvEmptyListError) {
    this.rootView = rootView;
    this.listView = listView;
    this.tabcontent = tabcontent;
    this.tvEmptyListError = tvEmptyListError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here; attaching, if asked for, happens
    // below.
    View root = inflater.inflate(R.layout.fragment_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the same lookups whether or not the tree was attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentListviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // tabcontent is the root itself, cast rather than searched for, so it and getRoot always
      // return the same view. A root that is not a ConstraintLayout throws ClassCastException
      // here, before tv_emptyList_error is checked.
      ConstraintLayout tabcontent = (ConstraintLayout) rootView;

      id = R.id.tv_emptyList_error;
      TextView tvEmptyListError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListError == null) {
        break missingId;
      }

      return new FragmentListviewBinding((ConstraintLayout) rootView, listView, tabcontent,
          tvEmptyListError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
