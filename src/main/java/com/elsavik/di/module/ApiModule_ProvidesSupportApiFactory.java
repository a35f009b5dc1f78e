/*
 * Supplies the graph's KeyValueApi through ApiModule.providesSupportApi, feeding it a Retrofit
 * fetched from the injected provider each time get() is called; no result is cached here.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.support.KeyValueApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesSupportApiFactory implements Factory<KeyValueApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesSupportApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KeyValueApi get() {
    return providesSupportApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSupportApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSupportApiFactory(module, retrofitProvider);
  }

  /**
   * Also callable without a factory object; a null from the module method becomes a
   * NullPointerException instead of a null KeyValueApi.
   */
  public static KeyValueApi providesSupportApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSupportApi(retrofit));
  }
}
