/*
 * Dagger factory for VersionApi: get() takes a Retrofit from its provider and hands it, with the
 * stored ApiModule, to the static providesVersionApi.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.version.VersionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesVersionApiFactory implements Factory<VersionApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesVersionApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VersionApi get() {
    return providesVersionApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesVersionApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesVersionApiFactory(module, retrofitProvider);
  }

  public static VersionApi providesVersionApi(ApiModule instance, Retrofit retrofit) {
    // Delegates to ApiModule.providesVersionApi; a null result fails here with
    // NullPointerException, and nothing is cached, so the next call runs the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesVersionApi(retrofit));
  }
}
