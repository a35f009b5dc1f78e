/*
 * Provides UserApi to the Dagger graph by calling ApiModule.providesUserApi with a Retrofit from
 * retrofitProvider; the factory holds no built instance, so each get() goes to the module again.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.user.UserApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesUserApiFactory implements Factory<UserApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesUserApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return providesUserApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesUserApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesUserApiFactory(module, retrofitProvider);
  }

  /**
   * A null return from the module method throws NullPointerException here rather than reaching
   * callers.
   */
  public static UserApi providesUserApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserApi(retrofit));
  }
}
