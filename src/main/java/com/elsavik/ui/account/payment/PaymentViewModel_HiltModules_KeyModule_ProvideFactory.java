/*
 * Supplies the string from PaymentViewModel_HiltModules.KeyModule.provide as a Dagger Factory. get
 * delegates to the static provide, which throws through checkNotNullFromProvides if that call
 * returns null.
 */
package com.elsavik.ui.account.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so a single instance is shared; the JVM creates it lazily when
    // InstanceHolder is initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
