/*
 * Dagger factory for ReviewApi, holding the ApiModule and a Retrofit provider; get() resolves the
 * Retrofit and passes both to the static providesReviewApi.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.review.ReviewApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesReviewApiFactory implements Factory<ReviewApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesReviewApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewApi get() {
    return providesReviewApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesReviewApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesReviewApiFactory(module, retrofitProvider);
  }

  /**
   * Calls ApiModule.providesReviewApi and rejects a null result with NullPointerException, so a
   * ReviewApi obtained through this path is never null.
   */
  public static ReviewApi providesReviewApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesReviewApi(retrofit));
  }
}
