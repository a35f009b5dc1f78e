/*
 * Registers ViewModelProductsList with Hilt's view model lookup. BindsModule places the instance
 * into a ViewModel map keyed by its fully qualified class name. KeyModule contributes that same
 * name to a set of key strings.
 */
package com.elsavik.ui.productList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelProductsList_HiltModules {
  private ViewModelProductsList_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the same string that KeyModule.provide returns, so the map entry and the set
     * entry match.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsavik.ui.productList.ViewModelProductsList")
    public abstract ViewModel binds(ViewModelProductsList vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsavik.ui.productList.ViewModelProductsList";
    }
  }
}
