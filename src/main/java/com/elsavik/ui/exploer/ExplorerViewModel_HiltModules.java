/*
 * Registers ExplorerViewModel in two Dagger multibindings: its name string goes into a set, and
 * the instance goes into a String-keyed ViewModel map. The set string and the map key are the same
 * fully qualified name and must stay equal.
 */
package com.elsavik.ui.exploer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register the ViewModel's key and bind it into the ViewModel map.
 */
public final class ExplorerViewModel_HiltModules {
  private ExplorerViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsavik.ui.exploer.ExplorerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.elsavik.ui.exploer.ExplorerViewModel")
    public abstract ViewModel binds(ExplorerViewModel vm);
  }
}
