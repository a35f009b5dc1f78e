/*
 * Dagger factory for ProductApi: get() fetches a Retrofit and delegates to the static
 * providesProductApi, which wraps ApiModule.providesProductApi in a non-null check.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.product.ProductApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesProductApiFactory implements Factory<ProductApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesProductApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductApi get() {
    return providesProductApi(module, retrofitProvider.get());
  }

  /**
   * Only stores the two arguments; no Retrofit is requested and no module method runs until get()
   * is called, and each get() calls the module again.
   */
  public static ApiModule_ProvidesProductApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesProductApiFactory(module, retrofitProvider);
  }

  public static ProductApi providesProductApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesProductApi(retrofit));
  }
}
