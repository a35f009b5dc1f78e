/*
 * Hands out a SubscriptionDao on request. get() reads the database from the provider, and the
 * static helper delegates to the DataBaseModule object. The DAO is checked to be non-null before
 * it is returned.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.subscription.SubscriptionDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideSubscriptionDaoFactory implements Factory<SubscriptionDao> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideSubscriptionDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  /**
   * Each call repeats the whole chain, provider lookup included. Whether the same DAO comes back
   * is up to the provider and the module, not this class.
   */
  @Override
  public SubscriptionDao get() {
    return provideSubscriptionDao(mainDataBaseProvider.get());
  }

  public static DataBaseModule_ProvideSubscriptionDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideSubscriptionDaoFactory(mainDataBaseProvider);
  }

  public static SubscriptionDao provideSubscriptionDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideSubscriptionDao(mainDataBase));
  }
}
