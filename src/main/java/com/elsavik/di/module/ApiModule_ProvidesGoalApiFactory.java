/*
 * Provides GoalApi to dependency injection. get() combines the stored ApiModule with a Retrofit
 * from the provider and calls providesGoalApi, which delegates to the module.
 */
package com.elsavik.di.module;

import com.elsavik.data.api.goal.GoalApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesGoalApiFactory implements Factory<GoalApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesGoalApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoalApi get() {
    return providesGoalApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesGoalApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesGoalApiFactory(module, retrofitProvider);
  }

  /**
   * Only the module's return value is null-checked; the Retrofit argument is passed through
   * unchecked.
   */
  public static GoalApi providesGoalApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesGoalApi(retrofit));
  }
}
