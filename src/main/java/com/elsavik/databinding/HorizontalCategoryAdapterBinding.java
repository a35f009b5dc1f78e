/*
 * Holds the views of one inflated layout whose root is a ConstraintLayout, with its single title
 * TextView exposed as a field. Callers either inflate the layout with one of the two inflate
 * overloads or pass an existing view to bind. Every path ends in bind, which finds the child by id
 * and builds the instance. The fields are final, so each binding stays tied to the view tree it
 * was made from.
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

public final class HorizontalCategoryAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textCategoryTitle;

  private HorizontalCategoryAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textCategoryTitle) {
    this.rootView = rootView;
    this.textCategoryTitle = textCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below, instead of passing attachToParent through, keeps the return value
    // the layout root rather than the parent; bind depends on that root.
    View root = inflater.inflate(R.layout.horizontal_category_adapter, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCategoryAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_category_title;
      TextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new HorizontalCategoryAdapterBinding((ConstraintLayout) rootView, textCategoryTitle);
    }
    // Reached only through the break, so id still holds the failed lookup; getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
