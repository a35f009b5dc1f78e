/*
 * Supplies TokenDao to dependency injection. A MainDataBase is taken from the provider, and the
 * DAO is obtained from the DataBaseModule singleton.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.user.TokenDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideTokenDaoFactory implements Factory<TokenDao> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideTokenDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public TokenDao get() {
    return provideTokenDao(mainDataBaseProvider.get());
  }

  public static DataBaseModule_ProvideTokenDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideTokenDaoFactory(mainDataBaseProvider);
  }

  /**
   * Only the returned DAO is checked for null; the database argument goes to the module as given.
   */
  public static TokenDao provideTokenDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideTokenDao(mainDataBase));
  }
}
