/*
 * Supplies the ApiAudioBookMark service. get() takes a Retrofit from the provider and passes it,
 * with the stored ApiModule instance, to providesApiBookMark. That method calls the module and
 * rejects a null result.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.audioBookMark.ApiAudioBookMark;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesApiBookMarkFactory implements Factory<ApiAudioBookMark> {
  /**
   * Kept as an instance, unlike DataBaseModule.INSTANCE, because providesApiBookMark is called on
   * it.
   */
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesApiBookMarkFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiAudioBookMark get() {
    return providesApiBookMark(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesApiBookMarkFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesApiBookMarkFactory(module, retrofitProvider);
  }

  public static ApiAudioBookMark providesApiBookMark(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesApiBookMark(retrofit));
  }
}
