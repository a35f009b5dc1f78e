/*
 * Provides ApiEpubBookmark to injection from two inputs fixed at construction: the ApiModule and a
 * Retrofit provider. Each get() reads a Retrofit and asks the module for the service.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.epubBookMark.ApiEpubBookmark;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesApiEpubBookmarkFactory implements Factory<ApiEpubBookmark> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesApiEpubBookmarkFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiEpubBookmark get() {
    return providesApiEpubBookmark(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesApiEpubBookmarkFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesApiEpubBookmarkFactory(module, retrofitProvider);
  }

  /**
   * The module instance is passed in so this helper can be static. A null service throws instead
   * of being injected.
   */
  public static ApiEpubBookmark providesApiEpubBookmark(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesApiEpubBookmark(retrofit));
  }
}
