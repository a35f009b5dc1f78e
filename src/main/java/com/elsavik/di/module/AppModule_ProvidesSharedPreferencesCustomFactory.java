/*
 * Supplies SharedPreferencesCustom to the Dagger graph: get() takes the Application from
 * applicationProvider and passes it, with the stored AppModule, to the static
 * providesSharedPreferencesCustom, which calls the module method.
 */
package com.elsavik.di.module;

import android.app.Application;
import com.elsavik.utils.sharedPreferences.SharedPreferencesCustom;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferencesCustomFactory implements Factory<SharedPreferencesCustom> {
  private final AppModule module;
  /**
   * Resolved on each get(), so the Application is not needed when the factory is created.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesSharedPreferencesCustomFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesCustom get() {
    return providesSharedPreferencesCustom(module, applicationProvider.get());
  }

  public static AppModule_ProvidesSharedPreferencesCustomFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesSharedPreferencesCustomFactory(module, applicationProvider);
  }

  public static SharedPreferencesCustom providesSharedPreferencesCustom(AppModule instance, Application application) {
    // No result is kept; a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferencesCustom(application));
  }
}
