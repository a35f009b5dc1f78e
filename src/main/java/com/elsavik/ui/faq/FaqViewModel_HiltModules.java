/*
 * Registers FaqViewModel in two Dagger multibindings: its fully qualified name goes into a string
 * set, and the instance goes into a String-keyed ViewModel map. The private constructors stop
 * instantiation, and the two key strings must stay identical.
 */
package com.elsavik.ui.faq;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register the ViewModel's key and bind it into the ViewModel map.
 */
public final class FaqViewModel_HiltModules {
  private FaqViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsavik.ui.faq.FaqViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.elsavik.ui.faq.FaqViewModel")
    public abstract ViewModel binds(FaqViewModel vm);
  }
}
