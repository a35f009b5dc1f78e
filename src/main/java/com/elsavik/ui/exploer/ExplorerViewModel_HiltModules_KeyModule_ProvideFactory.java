/*
 * Exposes the ExplorerViewModel key string through one Factory instance, which InstanceHolder
 * creates lazily. get and the static provide both return KeyModule's literal after a null check
 * that a literal always satisfies.
 */
package com.elsavik.ui.exploer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExplorerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExplorerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExplorerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExplorerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExplorerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
