/*
 * Supplies the name "com.elsavik.utils.event.EventViewModel" from KeyModule.provide as a Dagger
 * Factory. get forwards to the static provide, which throws via checkNotNullFromProvides if the
 * value is null.
 */
package com.elsavik.utils.event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so a single instance is shared, built lazily when InstanceHolder
    // loads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
