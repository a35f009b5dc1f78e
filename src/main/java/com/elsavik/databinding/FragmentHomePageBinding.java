/*
 * Binds the single product RecyclerView of a page layout rooted in a ConstraintLayout. The inflate
 * overloads inflate that layout and pass the result to bind. bind returns the binding when the one
 * required id is found below the root, and otherwise throws NullPointerException with that id's
 * resource name.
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

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomePageFragmentRvProducts;

  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomePageFragmentRvProducts) {
    this.rootView = rootView;
    this.rvHomePageFragmentRvProducts = rvHomePageFragmentRvProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is false. The parent is
    // dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With a single lookup, a failure always reports rv_homePageFragment_rvProducts.
    missingId: {
      id = R.id.rv_homePageFragment_rvProducts;
      RecyclerView rvHomePageFragmentRvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvHomePageFragmentRvProducts == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even though
      // the lookup succeeded.
      return new FragmentHomePageBinding((ConstraintLayout) rootView,
          rvHomePageFragmentRvProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
