/*
 * Binds a list row whose ConstraintLayout root holds one name TextView. Both inflate overloads
 * create the row and end in bind. The two-argument path first attaches the row to a parent if
 * asked. bind finds the TextView by id and stores it with the root in final fields, or throws when
 * the TextView is missing.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

public final class ParentAdapterCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvParentCategoryAdapterName;

  private ParentAdapterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvParentCategoryAdapterName) {
    this.rootView = rootView;
    this.tvParentCategoryAdapterName = tvParentCategoryAdapterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentAdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the row has no parent layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentAdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the row root; attaching, when requested, is
    // done separately.
    View root = inflater.inflate(R.layout.parent_adapter_category, parent, false);
    if (attachToParent) {
      // attachToParent true is valid only with a non-null parent, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentAdapterCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_parent_category_adapter_name;
      TextView tvParentCategoryAdapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentCategoryAdapterName == null) {
        break missingId;
      }

      // The cast needs the row's root element to be a ConstraintLayout, otherwise
      // ClassCastException is raised.
      return new ParentAdapterCategoryBinding((ConstraintLayout) rootView,
          tvParentCategoryAdapterName);
    }
    // The failed id, tv_parent_category_adapter_name here, is resolved to its name so the
    // exception states which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
