/*
 * Holds typed references to the seven children of the fragment_product_list layout, among them a
 * RecyclerView, a ConstraintLayout Group and a plain View, plus the ConstraintLayout root. Callers
 * either inflate the layout or pass an existing root to bind. bind checks the children in a fixed
 * order and returns a new holder only when none is missing; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elsavik.R;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  /**
   * Visibility changes on a Group apply to all the views it references.
   */
  @NonNull
  public final Group gpServerError;

  @NonNull
  public final ImageView ivProductListBack;

  /**
   * Only the RecyclerView itself is bound; its item views are not part of this holder.
   */
  @NonNull
  public final RecyclerView rvHomeChildItemsFragmentProducts;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView tvProductListNameProduct;

  @NonNull
  public final View viewServerError;

  /**
   * Private; bind supplies every argument after its null check, which is what the NonNull fields
   * rely on.
   */
  private FragmentProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull Group gpServerError,
      @NonNull ImageView ivProductListBack,
      @NonNull RecyclerView rvHomeChildItemsFragmentProducts, @NonNull TextView textError,
      @NonNull TextView tvProductListNameProduct, @NonNull View viewServerError) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.gpServerError = gpServerError;
    this.ivProductListBack = ivProductListBack;
    this.rvHomeChildItemsFragmentProducts = rvHomeChildItemsFragmentProducts;
    this.textError = textError;
    this.tvProductListNameProduct = tvProductListNameProduct;
    this.viewServerError = viewServerError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says; attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // button_action, gp_server_error, text_error and view_server_error are also looked up by the
      // pdf binding; findChildViewById searches only under the rootView passed in, so the two
      // layouts do not collide.
      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.gp_server_error;
      Group gpServerError = ViewBindings.findChildViewById(rootView, id);
      if (gpServerError == null) {
        break missingId;
      }

      id = R.id.iv_productList_back;
      ImageView ivProductListBack = ViewBindings.findChildViewById(rootView, id);
      if (ivProductListBack == null) {
        break missingId;
      }

      id = R.id.rv_homeChildItemsFragment_products;
      // A view of another class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      RecyclerView rvHomeChildItemsFragmentProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeChildItemsFragmentProducts == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.tv_productList_nameProduct;
      TextView tvProductListNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProductListNameProduct == null) {
        break missingId;
      }

      id = R.id.view_server_error;
      View viewServerError = ViewBindings.findChildViewById(rootView, id);
      if (viewServerError == null) {
        break missingId;
      }

      return new FragmentProductListBinding((ConstraintLayout) rootView, buttonAction,
          gpServerError, ivProductListBack, rvHomeChildItemsFragmentProducts, textError,
          tvProductListNameProduct, viewServerError);
    }
    // For example, with tv_productList_nameProduct absent, the message ends in that resource name,
    // because the earlier lookups succeeded and id was last set to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
