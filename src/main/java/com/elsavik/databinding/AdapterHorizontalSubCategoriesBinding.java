/*
 * Wraps one horizontal sub-category item layout and exposes its category title text as a final
 * field. The inflate overloads create the view tree and hand it to bind, which checks that the
 * title exists and fails fast otherwise.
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

/**
 * Holds the title of R.layout.adapter_horizontal_sub_categories. No field is null once constructed.
 */
public final class AdapterHorizontalSubCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textCategoryTitle;

  private AdapterHorizontalSubCategoriesBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterHorizontalSubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHorizontalSubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_horizontal_sub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHorizontalSubCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_category_title;
      // Assigning the lookup to a TextView local checks the type. A view with this id that is not
      // a TextView throws ClassCastException rather than reaching the null branch.
      TextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      return new AdapterHorizontalSubCategoriesBinding((ConstraintLayout) rootView,
          textCategoryTitle);
    }
    // Only reached via break, so id here is always text_category_title in this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
