/*
 * Binds a small ConstraintLayout row that holds a retry Button, a ProgressBar and an error
 * TextView. An inflate overload creates the row and may add it to a parent, and in every case it
 * returns through bind. bind resolves each child by id, in declaration order, and fails fast on
 * the first one that is missing. The caller then reaches the three views through the final public
 * fields, without any further lookups.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

public final class LoadStateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnItemLoadPagingRetry;

  @NonNull
  public final ProgressBar pbItemLoadPagingLoading;

  @NonNull
  public final TextView tvItemLoadPagingError;

  private LoadStateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnItemLoadPagingRetry, @NonNull ProgressBar pbItemLoadPagingLoading,
      @NonNull TextView tvItemLoadPagingError) {
    this.rootView = rootView;
    this.btnItemLoadPagingRetry = btnItemLoadPagingRetry;
    this.pbItemLoadPagingLoading = pbItemLoadPagingLoading;
    this.tvItemLoadPagingError = tvItemLoadPagingError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row root instead of the parent; manual attachment below
    // keeps that root for bind.
    View root = inflater.inflate(R.layout.load_state_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadStateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order matters only for the error message: the first child not found is the one
    // reported, even if later ones are also absent.
    missingId: {
      id = R.id.btn_itemLoadPaging_retry;
      Button btnItemLoadPagingRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnItemLoadPagingRetry == null) {
        break missingId;
      }

      id = R.id.pb_itemLoadPaging_loading;
      ProgressBar pbItemLoadPagingLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbItemLoadPagingLoading == null) {
        break missingId;
      }

      id = R.id.tv_itemLoadPaging_error;
      TextView tvItemLoadPagingError = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLoadPagingError == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new LoadStateItemBinding((ConstraintLayout) rootView, btnItemLoadPagingRetry,
          pbItemLoadPagingLoading, tvItemLoadPagingError);
    }
    // id holds whichever lookup failed last, and getResourceName expands it so the exception names
    // that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
