/*
 * Binds a payment screen layout whose ConstraintLayout root holds nine children. These include a
 * try-again MaterialButton, a buy Button, a back ImageView, a RecyclerView, four TextViews and a
 * plain View. An inflate overload creates the root, attaches it only on request, and returns
 * through bind. bind resolves each id in order and constructs the instance only when all nine are
 * found. Callers then reach the views through the final fields.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elsavik.R;

public final class PaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnErrorLayoutTryAgain;

  @NonNull
  public final Button btnPaymentFragmentBuy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvJibilibPayment;

  @NonNull
  public final TextView tvPaymentPeriod;

  /**
   * Typed as plain View, so the lookup accepts any widget carrying the view9 id.
   */
  @NonNull
  public final View view9;

  private PaymentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnErrorLayoutTryAgain, @NonNull Button btnPaymentFragmentBuy,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvPayment, @NonNull TextView textError,
      @NonNull TextView textView4, @NonNull TextView tvJibilibPayment,
      @NonNull TextView tvPaymentPeriod, @NonNull View view9) {
    this.rootView = rootView;
    this.btnErrorLayoutTryAgain = btnErrorLayoutTryAgain;
    this.btnPaymentFragmentBuy = btnPaymentFragmentBuy;
    this.ivBack = ivBack;
    this.rvPayment = rvPayment;
    this.textError = textError;
    this.textView4 = textView4;
    this.tvJibilibPayment = tvJibilibPayment;
    this.tvPaymentPeriod = tvPaymentPeriod;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the screen is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching in a separate step below
    // preserves that root for bind.
    View root = inflater.inflate(R.layout.payment_fragment, parent, false);
    if (attachToParent) {
      // Only valid when parent is non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run top to bottom and end at the first missing child. For example, if rv_payment is
    // absent, id stays R.id.rv_payment and text_error through view9 are never checked.
    missingId: {
      id = R.id.btn_errorLayout_tryAgain;
      MaterialButton btnErrorLayoutTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorLayoutTryAgain == null) {
        break missingId;
      }

      id = R.id.btn_paymentFragment_buy;
      Button btnPaymentFragmentBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentFragmentBuy == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_payment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      // The text_error id also appears in another screen's layout; each lookup searches only this
      // rootView, so the two never clash.
      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_jibilib_payment;
      TextView tvJibilibPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvJibilibPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_period;
      TextView tvPaymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPeriod == null) {
        break missingId;
      }

      id = R.id.view9;
      // Last lookup; reaching the constructor means every earlier id already resolved.
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException
      // before the instance exists.
      return new PaymentFragmentBinding((ConstraintLayout) rootView, btnErrorLayoutTryAgain,
          btnPaymentFragmentBuy, ivBack, rvPayment, textError, textView4, tvJibilibPayment,
          tvPaymentPeriod, view9);
    }
    // The remaining id is turned into its resource name so the message pinpoints the first view
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
