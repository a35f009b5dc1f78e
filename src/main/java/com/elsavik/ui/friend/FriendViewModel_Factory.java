/*
 * Builds FriendViewModel instances for Dagger. The factory keeps one Provider per constructor
 * dependency, and each get call pulls a value from both Providers and passes them to newInstance,
 * which calls the constructor directly.
 */
package com.elsavik.ui.friend;

import com.elsavik.data.repository.account.AccountRepository;
import com.elsavik.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendViewModel_Factory implements Factory<FriendViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FriendViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FriendViewModel get() {
    // Nothing is cached here, so every get builds a new FriendViewModel. Whether the two
    // repositories are shared or fresh depends only on how their Providers were bound.
    return newInstance(accountRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static FriendViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FriendViewModel_Factory(accountRepositoryProvider, userRepositoryProvider);
  }

  public static FriendViewModel newInstance(AccountRepository accountRepository,
      UserRepository userRepository) {
    return new FriendViewModel(accountRepository, userRepository);
  }
}
