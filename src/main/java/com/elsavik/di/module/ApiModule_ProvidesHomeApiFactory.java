/*
 * Supplies HomeApi. Each get() pulls a Retrofit from the provider and has the stored ApiModule
 * create the service, with a null check on the result.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.home.HomeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesHomeApiFactory implements Factory<HomeApi> {
  private final ApiModule module;
  /**
   * Read at get() time, so constructing the factory does not yet need a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesHomeApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApi get() {
    return providesHomeApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesHomeApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesHomeApiFactory(module, retrofitProvider);
  }

  public static HomeApi providesHomeApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomeApi(retrofit));
  }
}
