/*
 * Produces SubscriptionRepositoryImpl objects for Dagger's Factory interface from five providers:
 * token, subscription and library DAOs, a BaseRepository and a PaymentApi. The constructor only
 * stores the providers. get() resolves all five at call time and forwards them to newInstance(),
 * which calls the repository constructor, so each get() yields a new repository. create() is a
 * static route to building the same factory.
 */
package com.elsavik.data.repository.subscription;

import com.elsavik.data.api.payment.PaymentApi;
import com.elsavik.data.database.dao.library.LibraryDao;
import com.elsavik.data.database.dao.subscription.SubscriptionDao;
import com.elsavik.data.database.dao.user.TokenDao;
import com.elsavik.data.repository.base.BaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRepositoryImpl_Factory implements Factory<SubscriptionRepositoryImpl> {
  private final Provider<TokenDao> tokenDaoProvider;

  private final Provider<SubscriptionDao> subscriptionDaoProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<LibraryDao> libraryDaoProvider;

  public SubscriptionRepositoryImpl_Factory(Provider<TokenDao> tokenDaoProvider,
      Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<LibraryDao> libraryDaoProvider) {
    this.tokenDaoProvider = tokenDaoProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.libraryDaoProvider = libraryDaoProvider;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    // The argument order must match newInstance() and the repository constructor: tokenDao,
    // subscriptionDao, baseRepository, paymentApi, libraryDao. All five types differ, so a
    // reordering fails to compile instead of silently swapping values.
    return newInstance(tokenDaoProvider.get(), subscriptionDaoProvider.get(), baseRepositoryProvider.get(), paymentApiProvider.get(), libraryDaoProvider.get());
  }

  public static SubscriptionRepositoryImpl_Factory create(Provider<TokenDao> tokenDaoProvider,
      Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<LibraryDao> libraryDaoProvider) {
    return new SubscriptionRepositoryImpl_Factory(tokenDaoProvider, subscriptionDaoProvider, baseRepositoryProvider, paymentApiProvider, libraryDaoProvider);
  }

  public static SubscriptionRepositoryImpl newInstance(TokenDao tokenDao,
      SubscriptionDao subscriptionDao, BaseRepository baseRepository, PaymentApi paymentApi,
      LibraryDao libraryDao) {
    return new SubscriptionRepositoryImpl(tokenDao, subscriptionDao, baseRepository, paymentApi, libraryDao);
  }
}
