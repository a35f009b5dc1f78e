/*
 * Supplies the FriendViewModel key string to Dagger as a Factory. get delegates to the static
 * provide, which calls KeyModule.provide and throws if that returns null.
 */
package com.elsavik.ui.friend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FriendViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE on first use, and the factory holds no state, so one instance
   * serves every caller of create.
   */
  private static final class InstanceHolder {
    private static final FriendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
