/*
 * Builds ProblemReportApi instances for the Dagger graph from ApiModule.providesProblemApi and a
 * Retrofit drawn from the injected provider on each get(); the factory caches nothing itself.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.ProblemApi.ProblemReportApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesProblemApiFactory implements Factory<ProblemReportApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesProblemApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProblemReportApi get() {
    return providesProblemApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesProblemApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesProblemApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that works without a factory instance; a null returned by the module method
   * becomes a NullPointerException rather than being passed on.
   */
  public static ProblemReportApi providesProblemApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesProblemApi(retrofit));
  }
}
