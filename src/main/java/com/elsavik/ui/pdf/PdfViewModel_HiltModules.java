/*
 * Registers PdfViewModel for Hilt's view-model lookup. KeyModule contributes the class name string
 * to a key set, and BindsModule binds PdfViewModel as a ViewModel under that same string in a map.
 */
package com.elsavik.ui.pdf;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PdfViewModel_HiltModules {
  private PdfViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds below so both entries refer to the same view model.
      return "com.elsavik.ui.pdf.PdfViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsavik.ui.pdf.PdfViewModel")
    public abstract ViewModel binds(PdfViewModel vm);
  }
}
