/*
 * Builds ExplorerViewModel instances from an explorer repository provider and a user repository
 * provider. get resolves both providers on every call, explorer first, and passes the results to
 * newInstance, which calls the view model constructor directly. create is a static equivalent of
 * the constructor.
 */
package com.elsavik.ui.exploer;

import com.elsavik.data.repository.explorer.ExplorerRepository;
import com.elsavik.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExplorerViewModel_Factory implements Factory<ExplorerViewModel> {
  private final Provider<ExplorerRepository> explorerRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ExplorerViewModel_Factory(Provider<ExplorerRepository> explorerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.explorerRepositoryProvider = explorerRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ExplorerViewModel get() {
    return newInstance(explorerRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ExplorerViewModel_Factory create(
      Provider<ExplorerRepository> explorerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ExplorerViewModel_Factory(explorerRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Usable without providers when both repositories are already at hand. Its arguments are passed
   * through unchecked.
   */
  public static ExplorerViewModel newInstance(ExplorerRepository explorerRepository,
      UserRepository userRepository) {
    return new ExplorerViewModel(explorerRepository, userRepository);
  }
}
