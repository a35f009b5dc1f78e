/*
 * Wraps one inflated adapter_product_horizontal layout and keeps direct, non-null references to
 * its card, cover image, rating image and three text views, so callers need no repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by id in a fixed order, casts the root to ConstraintLayout, and throws a
 * NullPointerException naming the first id it cannot find. An instance never changes after it is
 * built.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

public final class AdapterProductHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvProductHorizontalImageBook;

  @NonNull
  public final ImageView ivProductHorizontalImageBook;

  /**
   * This is the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView ratingBarProductHorizontal;

  @NonNull
  public final TextView tvProductHorizontalNameBook;

  @NonNull
  public final TextView tvProductHorizontalNameWriter;

  @NonNull
  public final TextView tvProductHorizontalRating;

  /**
   * The constructor is private, so every instance comes from bind, which has already rejected any
   * null child lookup.
   */
  private AdapterProductHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvProductHorizontalImageBook, @NonNull ImageView ivProductHorizontalImageBook,
      @NonNull ConstraintLayout parent, @NonNull ImageView ratingBarProductHorizontal,
      @NonNull TextView tvProductHorizontalNameBook, @NonNull TextView tvProductHorizontalNameWriter,
      @NonNull TextView tvProductHorizontalRating) {
    this.rootView = rootView;
    this.cvProductHorizontalImageBook = cvProductHorizontalImageBook;
    this.ivProductHorizontalImageBook = ivProductHorizontalImageBook;
    this.parent = parent;
    this.ratingBarProductHorizontal = ratingBarProductHorizontal;
    this.tvProductHorizontalNameBook = tvProductHorizontalNameBook;
    this.tvProductHorizontalNameWriter = tvProductHorizontalNameWriter;
    this.tvProductHorizontalRating = tvProductHorizontalRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params and
    // still return the inflated root, not parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_product_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductHorizontalBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so leaving the labeled block early leaves it pointing at
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.cv_productHorizontal_imageBook;
      CardView cvProductHorizontalImageBook = ViewBindings.findChildViewById(rootView, id);
      if (cvProductHorizontalImageBook == null) {
        break missingId;
      }

      id = R.id.iv_productHorizontal_imageBook;
      ImageView ivProductHorizontalImageBook = ViewBindings.findChildViewById(rootView, id);
      if (ivProductHorizontalImageBook == null) {
        break missingId;
      }

      // The root needs no search and cannot be missing, so it is only cast. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.ratingBar_productHorizontal;
      ImageView ratingBarProductHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarProductHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_productHorizontal_nameBook;
      TextView tvProductHorizontalNameBook = ViewBindings.findChildViewById(rootView, id);
      if (tvProductHorizontalNameBook == null) {
        break missingId;
      }

      id = R.id.tv_productHorizontal_nameWriter;
      TextView tvProductHorizontalNameWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvProductHorizontalNameWriter == null) {
        break missingId;
      }

      id = R.id.tv_productHorizontal_rating;
      TextView tvProductHorizontalRating = ViewBindings.findChildViewById(rootView, id);
      if (tvProductHorizontalRating == null) {
        break missingId;
      }

      return new AdapterProductHorizontalBinding((ConstraintLayout) rootView,
          cvProductHorizontalImageBook, ivProductHorizontalImageBook, parent,
          ratingBarProductHorizontal, tvProductHorizontalNameBook, tvProductHorizontalNameWriter,
          tvProductHorizontalRating);
    }
    // This turns the int id into its resource name. For example, if the second lookup fails, the
    // message names iv_productHorizontal_imageBook instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
