/*
 * Produces CategoryApi instances for injection by calling providesCategoryApi on the held
 * ApiModule with a Retrofit from the provider.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.category.CategoryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesCategoryApiFactory implements Factory<CategoryApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCategoryApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryApi get() {
    return providesCategoryApi(module, retrofitProvider.get());
  }

  /**
   * Each call wraps the given module and provider in a new factory. Both are needed because the
   * module method is an instance method.
   */
  public static ApiModule_ProvidesCategoryApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCategoryApiFactory(module, retrofitProvider);
  }

  /**
   * Throws if the module returns null.
   */
  public static CategoryApi providesCategoryApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesCategoryApi(retrofit));
  }
}
