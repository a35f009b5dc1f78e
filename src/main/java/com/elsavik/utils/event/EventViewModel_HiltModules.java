package com.elsavik.utils.event;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventViewModel_HiltModules {
  private EventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string returned by KeyModule.provide, or EventViewModel cannot be
     * found under its name.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsavik.utils.event.EventViewModel")
    public abstract ViewModel binds(EventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same full class name to the set of view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsavik.utils.event.EventViewModel";
    }
  }
}
