/*
 * Supplies the platform SharedPreferences to the Dagger graph by calling
 * AppModule.providesSharedPreferences with the Application from applicationProvider; the factory
 * stores only the module and that provider.
 */
package com.elsavik.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesSharedPreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call asks the provider for the Application and runs the module method again; a null
    // result throws NullPointerException in providesSharedPreferences.
    return providesSharedPreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences providesSharedPreferences(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(application));
  }
}
