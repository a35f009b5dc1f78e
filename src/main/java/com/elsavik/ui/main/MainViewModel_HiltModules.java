/*
 * Registers MainViewModel for Hilt's view-model lookup. KeyModule adds the class's fully qualified
 * name to a set of string keys, and BindsModule binds MainViewModel as a ViewModel under that same
 * string in a map.
 */
package com.elsavik.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on binds below, so the key set and the binding map
      // name the same entry.
      return "com.elsavik.ui.main.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsavik.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
