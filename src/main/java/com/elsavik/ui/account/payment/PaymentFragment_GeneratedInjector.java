package com.elsavik.ui.account.payment;

/**
 * The Hilt component implements this to fill PaymentFragment's injected fields.
 */
public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
