/*
 * Resolves the ApiEpubHighlight binding. The stored ApiModule builds it from a Retrofit fetched
 * through the provider at every get(). checkNotNullFromProvides turns a null return into an
 * exception.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.epubHighlight.ApiEpubHighlight;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesApiEpubHighlightFactory implements Factory<ApiEpubHighlight> {
  private final ApiModule module;
  /**
   * Retrofit is looked up per call rather than held, so each get() uses whatever instance the
   * provider returns at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesApiEpubHighlightFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiEpubHighlight get() {
    return providesApiEpubHighlight(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesApiEpubHighlightFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesApiEpubHighlightFactory(module, retrofitProvider);
  }

  public static ApiEpubHighlight providesApiEpubHighlight(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesApiEpubHighlight(retrofit));
  }
}
