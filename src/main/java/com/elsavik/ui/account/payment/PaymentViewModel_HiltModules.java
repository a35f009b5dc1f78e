/*
 * Registers PaymentViewModel with Dagger under its fully qualified class name. BindsModule puts
 * the instance into a string-keyed map of ViewModel bindings, and KeyModule contributes the same
 * name to a set of strings.
 */
package com.elsavik.ui.account.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsavik.ui.account.payment.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on binds character for character, or the listed name finds no
      // map entry.
      return "com.elsavik.ui.account.payment.PaymentViewModel";
    }
  }
}
