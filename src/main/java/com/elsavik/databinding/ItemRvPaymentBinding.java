/*
 * Binds a payment list item whose ConstraintLayout root contains a MaterialCardView and three
 * TextViews for description, price and subscription. The inflate overloads create the layout,
 * optionally attach it to a parent, and then pass the root to bind. bind looks up the four
 * children in a fixed order and builds the instance only when every one is found. The resulting
 * fields are final references into that one view tree. The binding is therefore reused for as long
 * as the item view is.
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

import com.google.android.material.card.MaterialCardView;
import com.elsavik.R;

public final class ItemRvPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewPayment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubscription;

  private ItemRvPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewPayment, @NonNull TextView tvDescription,
      @NonNull TextView tvPrice, @NonNull TextView tvSubscription) {
    this.rootView = rootView;
    this.cardViewPayment = cardViewPayment;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvSubscription = tvSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root carries no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root itself; attaching separately below
    // keeps that root available for bind.
    View root = inflater.inflate(R.layout.item_rv_payment, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups stop at the first missing view. For example, if tv_price is absent, id stays
    // R.id.tv_price and the error names it even if tv_subscription is also missing.
    missingId: {
      id = R.id.cardView_payment;
      MaterialCardView cardViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPayment == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ItemRvPaymentBinding((ConstraintLayout) rootView, cardViewPayment, tvDescription,
          tvPrice, tvSubscription);
    }
    // The id left over from the failed lookup is resolved to its resource name, so the
    // NullPointerException message identifies exactly which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
