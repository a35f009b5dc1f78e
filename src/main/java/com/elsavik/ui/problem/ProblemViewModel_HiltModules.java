/*
 * Registers ProblemViewModel with Hilt's view model lookup. BindsModule adds the instance to a map
 * of ViewModel, keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * key strings.
 */
package com.elsavik.ui.problem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProblemViewModel_HiltModules {
  private ProblemViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key matches the string returned by KeyModule.provide, so the map entry and the set
     * entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsavik.ui.problem.ProblemViewModel")
    public abstract ViewModel binds(ProblemViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsavik.ui.problem.ProblemViewModel";
    }
  }
}
