/*
 * Binding for R.layout.shimmer_home_product whose root is the only view it keeps: inflate builds
 * the tree and bind wraps the root, with no child lookups.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavik.R;

public final class ShimmerHomeProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerHomeProductBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeProductBinding bind(@NonNull View rootView) {
    // With no lookups to dereference rootView, this explicit check is what rejects null. A root
    // that is not a LinearLayout then fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerHomeProductBinding((LinearLayout) rootView);
  }
}
