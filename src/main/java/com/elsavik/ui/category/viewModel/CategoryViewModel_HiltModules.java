/*
 * Registers CategoryViewModel under its fully qualified class name in two places. BindsModule puts
 * it into a Map<String, ViewModel>, and KeyModule adds the same name to a Set<String>.
 */
package com.elsavik.ui.category.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryViewModel_HiltModules {
  private CategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsavik.ui.category.viewModel.CategoryViewModel")
    public abstract ViewModel binds(CategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the set key matches no map entry.
      return "com.elsavik.ui.category.viewModel.CategoryViewModel";
    }
  }
}
