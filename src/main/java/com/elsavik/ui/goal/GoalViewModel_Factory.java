/*
 * Creates GoalViewModel objects for Dagger by holding a Provider for each of its three
 * dependencies. get reads all three Providers in constructor order and hands the values to
 * newInstance, which calls the GoalViewModel constructor.
 */
package com.elsavik.ui.goal;

import com.elsavik.data.repository.base.BaseRepository;
import com.elsavik.data.repository.goal.GoalRepository;
import com.elsavik.utils.error.CheckError;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalViewModel_Factory implements Factory<GoalViewModel> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<CheckError> checkErrorProvider;

  private final Provider<GoalRepository> goalRepositoryProvider;

  public GoalViewModel_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<CheckError> checkErrorProvider,
      Provider<GoalRepository> goalRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.checkErrorProvider = checkErrorProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
  }

  @Override
  public GoalViewModel get() {
    // The Providers are read on every call and nothing is cached, so each get yields a new
    // GoalViewModel. The arguments follow the constructor order: BaseRepository, CheckError,
    // GoalRepository.
    return newInstance(baseRepositoryProvider.get(), checkErrorProvider.get(), goalRepositoryProvider.get());
  }

  /**
   * create only wraps the Providers and never calls them, so no dependency is resolved until get
   * runs.
   */
  public static GoalViewModel_Factory create(Provider<BaseRepository> baseRepositoryProvider,
      Provider<CheckError> checkErrorProvider, Provider<GoalRepository> goalRepositoryProvider) {
    return new GoalViewModel_Factory(baseRepositoryProvider, checkErrorProvider, goalRepositoryProvider);
  }

  public static GoalViewModel newInstance(BaseRepository baseRepository, CheckError checkError,
      GoalRepository goalRepository) {
    return new GoalViewModel(baseRepository, checkError, goalRepository);
  }
}
