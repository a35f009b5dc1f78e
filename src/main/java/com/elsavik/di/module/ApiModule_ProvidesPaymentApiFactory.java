/*
 * Dagger factory for PaymentApi that keeps only the module and a Retrofit provider; each get()
 * asks the provider for a Retrofit and builds the API through ApiModule.providesPaymentApi.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.payment.PaymentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesPaymentApiFactory implements Factory<PaymentApi> {
  private final ApiModule module;
  /**
   * Queried on every get(), so whether calls share one Retrofit depends on how that provider is
   * scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesPaymentApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    return providesPaymentApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesPaymentApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesPaymentApiFactory(module, retrofitProvider);
  }

  public static PaymentApi providesPaymentApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentApi(retrofit));
  }
}
