/*
 * Resolves FaqApi by letting the held ApiModule build it from a Retrofit obtained from the
 * provider on each get().
 */
package com.elsavik.di.module;

import com.elsavik.data.api.faq.FaqApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesFaqApiFactory implements Factory<FaqApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesFaqApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaqApi get() {
    return providesFaqApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesFaqApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesFaqApiFactory(module, retrofitProvider);
  }

  /**
   * Being static, this lets callers holding both the module and a Retrofit skip the factory. A
   * null service raises an exception.
   */
  public static FaqApi providesFaqApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesFaqApi(retrofit));
  }
}
