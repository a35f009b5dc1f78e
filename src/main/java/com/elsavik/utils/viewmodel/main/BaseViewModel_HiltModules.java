/*
 * Registers BaseViewModel with Dagger under its fully qualified class name. BindsModule
 * contributes the instance to a string-keyed map of ViewModel bindings, and KeyModule adds the
 * matching name to a set of strings.
 */
package com.elsavik.utils.viewmodel.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseViewModel_HiltModules {
  private BaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string returned by KeyModule.provide, or BaseViewModel cannot be
     * found under its name.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsavik.utils.viewmodel.main.BaseViewModel")
    public abstract ViewModel binds(BaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * The private constructor prevents instances; Dagger needs none, since provide is static.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsavik.utils.viewmodel.main.BaseViewModel";
    }
  }
}
