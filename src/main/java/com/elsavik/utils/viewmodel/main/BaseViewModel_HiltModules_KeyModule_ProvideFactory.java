/*
 * Supplies KeyModule's name "com.elsavik.utils.viewmodel.main.BaseViewModel" as a Dagger Factory.
 * get and the static provide both pass it through checkNotNullFromProvides, which throws on null.
 */
package com.elsavik.utils.viewmodel.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same stateless instance, which the JVM creates when InstanceHolder is
    // first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
