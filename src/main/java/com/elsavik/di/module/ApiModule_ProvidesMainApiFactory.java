/*
 * Supplies MainApi to the Dagger graph: get() pulls a Retrofit from retrofitProvider and passes it
 * with the module to the static providesMainApi, which calls ApiModule.providesMainApi. Nothing is
 * kept, so each get() runs the module method again.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.main.MainApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesMainApiFactory implements Factory<MainApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesMainApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApi get() {
    return providesMainApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesMainApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesMainApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method throws NullPointerException here, not at the injection site.
   */
  public static MainApi providesMainApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesMainApi(retrofit));
  }
}
