/*
 * Supplies ViewModelProductsList's key string as a Dagger factory, passing KeyModule.provide's
 * result through a null check. The factory keeps no state, so create returns one shared instance
 * held in a nested class.
 */
package com.elsavik.ui.productList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelProductsList_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelProductsList_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, so a null key is never handed on.
    return Preconditions.checkNotNullFromProvides(ViewModelProductsList_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this class only when INSTANCE is first read, so the single factory is made
   * once, on first use.
   */
  private static final class InstanceHolder {
    private static final ViewModelProductsList_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelProductsList_HiltModules_KeyModule_ProvideFactory();
  }
}
