/*
 * Produces LibraryApi for injection. It hands the held ApiModule a Retrofit fetched through the
 * provider, then verifies the service is non-null.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.library.LibraryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesLibraryApiFactory implements Factory<LibraryApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesLibraryApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LibraryApi get() {
    return providesLibraryApi(module, retrofitProvider.get());
  }

  /**
   * Creates a new factory on each call, storing the module and provider as given.
   */
  public static ApiModule_ProvidesLibraryApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesLibraryApiFactory(module, retrofitProvider);
  }

  public static LibraryApi providesLibraryApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesLibraryApi(retrofit));
  }
}
