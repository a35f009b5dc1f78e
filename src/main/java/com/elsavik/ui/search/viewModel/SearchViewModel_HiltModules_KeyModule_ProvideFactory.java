/*
 * Supplies the string from SearchViewModel_HiltModules.KeyModule.provide as a Dagger Factory. get
 * and the static provide yield the same value, guarded by checkNotNullFromProvides against null.
 */
package com.elsavik.ui.search.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One instance serves everyone because the factory keeps no fields; InstanceHolder builds it
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
