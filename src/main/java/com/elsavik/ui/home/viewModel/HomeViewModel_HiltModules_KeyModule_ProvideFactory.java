/*
 * Supplies the string from HomeViewModel_HiltModules.KeyModule.provide as a Dagger Factory. get
 * forwards to the static provide, where checkNotNullFromProvides rejects a null result by
 * throwing.
 */
package com.elsavik.ui.home.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one lazily initialized instance from InstanceHolder serves all
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
