/*
 * Registers FriendViewModel with Hilt's ViewModel multibindings. BindsModule puts the ViewModel
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.elsavik.ui.friend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FriendViewModel_HiltModules {
  private FriendViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and the literal returned by KeyModule.provide are the same string, so a
     * rename must change both.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsavik.ui.friend.FriendViewModel")
    public abstract ViewModel binds(FriendViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsavik.ui.friend.FriendViewModel";
    }
  }
}
