/*
 * Ties the category item layout's title text, header view and product RecyclerView to fields.
 * inflate builds the layout from its resource and passes the root to bind. bind resolves each
 * child by ID in order and throws on the first one it cannot find. The private constructor is
 * reached only from bind.
 */
package com.elsavik.databinding;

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

import com.elsavik.R;

/**
 * Holds the title, header and product list of R.layout.adapter_category. No field is null once constructed.
 */
public final class AdapterCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeListTitle;

  /**
   * Typed as a plain View because bind only checks that it exists.
   */
  @NonNull
  public final View header;

  @NonNull
  public final RecyclerView rvProducts;

  private AdapterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeListTitle, @NonNull View header, @NonNull RecyclerView rvProducts) {
    this.rootView = rootView;
    this.homeListTitle = homeListTitle;
    this.header = header;
    this.rvProducts = rvProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added to the parent afterwards, so bind always
    // receives the item root. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.adapter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several views are missing: the title
    // first, then the header, then the product list.
    missingId: {
      id = R.id.home_list_title;
      TextView homeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeListTitle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      return new AdapterCategoryBinding((ConstraintLayout) rootView, homeListTitle, header,
          rvProducts);
    }
    // Reached only after a break, with id still set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
