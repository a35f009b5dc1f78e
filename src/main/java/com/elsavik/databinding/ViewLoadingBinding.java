/*
 * Binding for R.layout.view_loading whose root is a FrameLayout. inflate builds the tree and bind
 * wraps it without any child lookups.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavik.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingView;

  private ViewLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Explicit null check, because nothing else in bind touches rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingView is the root itself, not a child, so both fields refer to the same FrameLayout
    // object. Changes made through loadingView show up on the view that getRoot returns.
    FrameLayout loadingView = (FrameLayout) rootView;

    return new ViewLoadingBinding((FrameLayout) rootView, loadingView);
  }
}
