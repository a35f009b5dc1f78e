/*
 * Binds the fragment_child_page_category layout, rooted in a CoordinatorLayout, to seven typed
 * children: a MaterialButton, a ConstraintLayout Group, a ProgressBar, two RecyclerViews and two
 * TextViews. Instances come only from bind, reached directly or through either inflate overload.
 * bind checks the IDs in sequence and throws for the first that is missing. Otherwise it builds a
 * binding whose public final fields refer straight to those views.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elsavik.R;

public final class FragmentChildPageCategoryBinding implements ViewBinding {

  /**
   * Unlike the other bindings here, the root is a CoordinatorLayout, so getRoot and the cast in
   * bind both use that type.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final MaterialButton buttonAction;

  /**
   * Group is a ConstraintLayout helper and also a View, so it is found and required by ID like any
   * other child.
   */
  @NonNull public final Group gpServerError;

  @NonNull public final ProgressBar pbFragmentCategoryProductList;

  /**
   * The two RecyclerView fields share a type; only their IDs tell them apart.
   */
  @NonNull public final RecyclerView rvFragmentCategoryProductCategory;

  @NonNull public final RecyclerView rvFragmentCategorySubCategory;

  @NonNull public final TextView textError;

  @NonNull public final TextView tvFragmentCategoryResultNumber;

  /**
   * Takes the already-validated views in the same order bind discovers them; it does no checking
   * of its own.
   */
  private FragmentChildPageCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull Group gpServerError,
      @NonNull ProgressBar pbFragmentCategoryProductList,
      @NonNull RecyclerView rvFragmentCategoryProductCategory,
      @NonNull RecyclerView rvFragmentCategorySubCategory, @NonNull TextView textError,
      @NonNull TextView tvFragmentCategoryResultNumber) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.gpServerError = gpServerError;
    this.pbFragmentCategoryProductList = pbFragmentCategoryProductList;
    this.rvFragmentCategoryProductCategory = rvFragmentCategoryProductCategory;
    this.rvFragmentCategorySubCategory = rvFragmentCategorySubCategory;
    this.textError = textError;
    this.tvFragmentCategoryResultNumber = tvFragmentCategoryResultNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildPageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent.
    // bind then searches below that root for the seven IDs.
    View root = inflater.inflate(R.layout.fragment_child_page_category, parent, false);
    // This needs a non-null parent; with a null parent and true, addView would be called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildPageCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Seven lookups follow in this order; the first null skips the rest and goes to the
      // exception.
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

      id = R.id.pb_fragmentCategory_productList;
      ProgressBar pbFragmentCategoryProductList = ViewBindings.findChildViewById(rootView, id);
      if (pbFragmentCategoryProductList == null) {
        break missingId;
      }

      // Both RecyclerView lookups succeed as long as each ID exists with a RecyclerView. If the
      // two IDs were swapped in the layout, the fields would swap silently, with no error.
      id = R.id.rv_fragmentCategory_productCategory;
      RecyclerView rvFragmentCategoryProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentCategoryProductCategory == null) {
        break missingId;
      }

      id = R.id.rv_fragmentCategory_subCategory;
      RecyclerView rvFragmentCategorySubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentCategorySubCategory == null) {
        break missingId;
      }

      // textError and tvFragmentCategoryResultNumber are both TextViews, so the same swap caveat
      // applies to them.
      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.tv_fragmentCategory_resultNumber;
      TextView tvFragmentCategoryResultNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentCategoryResultNumber == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; this cast runs only after all seven children were
      // found.
      return new FragmentChildPageCategoryBinding((CoordinatorLayout) rootView, buttonAction,
          gpServerError, pbFragmentCategoryProductList, rvFragmentCategoryProductCategory,
          rvFragmentCategorySubCategory, textError, tvFragmentCategoryResultNumber);
    }
    // For example, if only text_error is missing, the first five lookups succeed, id stays
    // R.id.text_error, and the message ends in "id/text_error".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
