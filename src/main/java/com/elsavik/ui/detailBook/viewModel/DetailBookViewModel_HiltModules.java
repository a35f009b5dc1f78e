/*
 * Adds DetailBookViewModel to two Dagger multibindings: its key string goes into a set of strings,
 * and the instance goes into a String-keyed map of ViewModel. Both use the class's fully qualified
 * name, so the set entry and the map key must stay identical.
 */
package com.elsavik.ui.detailBook.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register the ViewModel's key and bind it into the ViewModel map.
 */
public final class DetailBookViewModel_HiltModules {
  private DetailBookViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsavik.ui.detailBook.viewModel.DetailBookViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.elsavik.ui.detailBook.viewModel.DetailBookViewModel")
    public abstract ViewModel binds(DetailBookViewModel vm);
  }
}
