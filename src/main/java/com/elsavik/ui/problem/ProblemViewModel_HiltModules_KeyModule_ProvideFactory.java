/*
 * Supplies ProblemViewModel's key string as a Dagger factory by calling KeyModule.provide through
 * a null check. The factory holds no state, so create always returns one shared instance kept in a
 * holder class.
 */
package com.elsavik.ui.problem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProblemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProblemViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so null is never
    // passed on.
    return Preconditions.checkNotNullFromProvides(ProblemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class only when INSTANCE is first read, so the shared factory
   * is created once, on first use.
   */
  private static final class InstanceHolder {
    private static final ProblemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProblemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
