/*
 * Supplies ChapterApi. get() obtains Retrofit from its provider and forwards it, with the stored
 * ApiModule, to the static helper. The helper returns the module's result after a null check.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.chapter.ChapterApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesChapterApiFactory implements Factory<ChapterApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesChapterApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChapterApi get() {
    // Nothing is cached in this class, so repeated get() calls invoke the module again.
    return providesChapterApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesChapterApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesChapterApiFactory(module, retrofitProvider);
  }

  public static ChapterApi providesChapterApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesChapterApi(retrofit));
  }
}
