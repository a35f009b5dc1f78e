/*
 * Binds the fragment_see_more_description layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, to three child views: one ImageView and two TextViews. Both inflate overloads
 * inflate the layout and hand it to bind. bind finds each child by id and throws an exception
 * naming the first missing one, so a returned binding has no null fields.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

public final class FragmentSeeMoreDescriptionBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, which is the type getRoot returns; the three views are found
   * beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivFragmentSeeMoreDescriptionBack;

  @NonNull
  public final TextView tvFragmentSeeMoreDescriptionProductDescription;

  @NonNull
  public final TextView tvFragmentSeeMoreDescriptionProductName;

  private FragmentSeeMoreDescriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivFragmentSeeMoreDescriptionBack,
      @NonNull TextView tvFragmentSeeMoreDescriptionProductDescription,
      @NonNull TextView tvFragmentSeeMoreDescriptionProductName) {
    this.rootView = rootView;
    this.ivFragmentSeeMoreDescriptionBack = ivFragmentSeeMoreDescriptionBack;
    this.tvFragmentSeeMoreDescriptionProductDescription = tvFragmentSeeMoreDescriptionProductDescription;
    this.tvFragmentSeeMoreDescriptionProductName = tvFragmentSeeMoreDescriptionProductName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeMoreDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeMoreDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout parameters for that container yet
    // keeps the scroll view as the returned root. A true attachToParent also needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_see_more_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeMoreDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      // A null from any of the three lookups skips the rest and leaves id naming the absent view.
      id = R.id.iv_fragmentSeeMoreDescription_back;
      ImageView ivFragmentSeeMoreDescriptionBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSeeMoreDescriptionBack == null) {
        break missingId;
      }

      id = R.id.tv_fragmentSeeMoreDescription_productDescription;
      TextView tvFragmentSeeMoreDescriptionProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSeeMoreDescriptionProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_fragmentSeeMoreDescription_productName;
      TextView tvFragmentSeeMoreDescriptionProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSeeMoreDescriptionProductName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView, and it runs only after all
      // three lookups have succeeded.
      return new FragmentSeeMoreDescriptionBinding((NestedScrollView) rootView,
          ivFragmentSeeMoreDescriptionBack, tvFragmentSeeMoreDescriptionProductDescription,
          tvFragmentSeeMoreDescriptionProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
