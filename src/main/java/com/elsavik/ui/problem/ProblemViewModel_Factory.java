/*
 * Builds ProblemViewModel instances for Dagger from three providers: a problems repository, a base
 * repository and a CheckError. The constructor only stores the providers. Each get() call asks
 * every provider for a value at that moment and hands the three to newInstance, so each call makes
 * a new view model. How long each dependency lives is decided by its own provider. The static
 * create and newInstance methods let other code build the factory, or the view model, directly.
 */
package com.elsavik.ui.problem;

import com.elsavik.data.repository.base.BaseRepository;
import com.elsavik.data.repository.problems.ProblemsRepository;
import com.elsavik.utils.error.CheckError;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProblemViewModel_Factory implements Factory<ProblemViewModel> {
  private final Provider<ProblemsRepository> problemsRepositoryProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<CheckError> checkErrorProvider;

  public ProblemViewModel_Factory(Provider<ProblemsRepository> problemsRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<CheckError> checkErrorProvider) {
    this.problemsRepositoryProvider = problemsRepositoryProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.checkErrorProvider = checkErrorProvider;
  }

  @Override
  public ProblemViewModel get() {
    // The providers are read in the constructor's parameter order: problems repository, base
    // repository, then CheckError.
    return newInstance(problemsRepositoryProvider.get(), baseRepositoryProvider.get(), checkErrorProvider.get());
  }

  public static ProblemViewModel_Factory create(
      Provider<ProblemsRepository> problemsRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<CheckError> checkErrorProvider) {
    return new ProblemViewModel_Factory(problemsRepositoryProvider, baseRepositoryProvider, checkErrorProvider);
  }

  /**
   * Skips the providers entirely, so callers must pass dependencies they have already resolved.
   */
  public static ProblemViewModel newInstance(ProblemsRepository problemsRepository,
      BaseRepository baseRepository, CheckError checkError) {
    return new ProblemViewModel(problemsRepository, baseRepository, checkError);
  }
}
