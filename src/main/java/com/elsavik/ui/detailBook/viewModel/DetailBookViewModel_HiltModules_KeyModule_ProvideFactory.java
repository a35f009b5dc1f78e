/*
 * Supplies the DetailBookViewModel key string as a Dagger Factory backed by one shared instance.
 * create returns the holder's instance, which Java's class initialization builds on first use. get
 * and provide both return KeyModule's literal after a null check that a literal always passes.
 */
package com.elsavik.ui.detailBook.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailBookViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
