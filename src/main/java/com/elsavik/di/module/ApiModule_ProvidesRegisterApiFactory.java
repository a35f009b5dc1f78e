/*
 * Supplies RegisterApi to the Dagger graph by calling ApiModule.providesRegisterApi with a
 * Retrofit taken from retrofitProvider at the moment get() runs.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.register.RegisterApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesRegisterApiFactory implements Factory<RegisterApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesRegisterApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegisterApi get() {
    // No instance is remembered between calls, so two injections of RegisterApi through this
    // factory make two module calls; a null from the module throws NullPointerException.
    return providesRegisterApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesRegisterApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesRegisterApiFactory(module, retrofitProvider);
  }

  public static RegisterApi providesRegisterApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesRegisterApi(retrofit));
  }
}
