/*
 * Dagger factory for SystemLogApi: it stores the ApiModule and a Retrofit provider, and get()
 * resolves a Retrofit and builds the API through ApiModule.providesSystemLogApi, checking that the
 * result is non-null.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.SystemLog.SystemLogApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesSystemLogApiFactory implements Factory<SystemLogApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesSystemLogApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SystemLogApi get() {
    // The provider is asked on each call, so APIs built here share one Retrofit only if that
    // provider returns the same instance.
    return providesSystemLogApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSystemLogApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSystemLogApiFactory(module, retrofitProvider);
  }

  public static SystemLogApi providesSystemLogApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSystemLogApi(retrofit));
  }
}
