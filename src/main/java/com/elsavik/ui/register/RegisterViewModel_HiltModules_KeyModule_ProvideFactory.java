/*
 * Supplies the string from RegisterViewModel_HiltModules.KeyModule.provide as a Dagger Factory.
 * The instance get simply calls the static provide, which throws through checkNotNullFromProvides
 * on null.
 */
package com.elsavik.ui.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single stateless instance is reused; InstanceHolder defers building it until the first
    // create call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
