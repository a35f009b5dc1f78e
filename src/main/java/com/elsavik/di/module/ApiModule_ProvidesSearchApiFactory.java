/*
 * Produces SearchApi for the Dagger graph: get() draws a Retrofit from retrofitProvider and
 * delegates to ApiModule.providesSearchApi through the static providesSearchApi, which adds a
 * non-null check.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.search.SearchApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesSearchApiFactory implements Factory<SearchApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesSearchApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    return providesSearchApi(module, retrofitProvider.get());
  }

  /**
   * Captures the module and provider without calling either; all work happens in get(), once per
   * call.
   */
  public static ApiModule_ProvidesSearchApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSearchApiFactory(module, retrofitProvider);
  }

  public static SearchApi providesSearchApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchApi(retrofit));
  }
}
