/*
 * Registers SearchViewModel with Hilt in two halves. KeyModule adds its class-name string to a
 * string set that ActivityRetainedC collects, and BindsModule maps that same string to the
 * ViewModel instance in ViewModelC's map.
 */
package com.elsavik.ui.search.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must equal the string returned by provide(), because the name set and the
     * instance map are matched by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsavik.ui.search.viewModel.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsavik.ui.search.viewModel.SearchViewModel";
    }
  }
}
