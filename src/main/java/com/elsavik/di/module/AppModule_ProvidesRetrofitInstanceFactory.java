/*
 * Supplies Retrofit to the Dagger graph straight from AppModule.providesRetrofitInstance, which
 * takes no arguments, so this factory has no provider dependencies.
 */
package com.elsavik.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class AppModule_ProvidesRetrofitInstanceFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvidesRetrofitInstanceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providesRetrofitInstance(module);
  }

  public static AppModule_ProvidesRetrofitInstanceFactory create(AppModule module) {
    return new AppModule_ProvidesRetrofitInstanceFactory(module);
  }

  public static Retrofit providesRetrofitInstance(AppModule instance) {
    // Each call runs the module method again; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitInstance());
  }
}
