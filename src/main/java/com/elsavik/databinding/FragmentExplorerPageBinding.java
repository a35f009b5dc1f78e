/*
 * Binds the single RecyclerView of a page layout whose root is a ConstraintLayout. Either inflate
 * overload inflates the layout and hands it to bind. bind looks up the one required id and returns
 * a binding, or throws NullPointerException naming that id when it is absent.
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

public final class FragmentExplorerPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvExplorerPageFragmentParent;

  private FragmentExplorerPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvExplorerPageFragmentParent) {
    this.rootView = rootView;
    this.rvExplorerPageFragmentParent = rvExplorerPageFragmentParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplorerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplorerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root and not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_explorer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplorerPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // There is only one lookup, so any failure here reports rv_explorerPageFragment_parent.
    missingId: {
      id = R.id.rv_explorerPageFragment_parent;
      RecyclerView rvExplorerPageFragmentParent = ViewBindings.findChildViewById(rootView, id);
      if (rvExplorerPageFragmentParent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root class fails
      // with ClassCastException before a binding exists.
      return new FragmentExplorerPageBinding((ConstraintLayout) rootView,
          rvExplorerPageFragmentParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
