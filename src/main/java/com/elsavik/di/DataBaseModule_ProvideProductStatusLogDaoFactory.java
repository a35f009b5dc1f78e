/*
 * Resolves ProductStatusLogDao. The factory stores only a MainDataBase provider. get() feeds the
 * database it returns into the static provideProductStatusLogDao, which asks the DataBaseModule
 * object for the DAO.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.product.ProductStatusLogDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideProductStatusLogDaoFactory implements Factory<ProductStatusLogDao> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideProductStatusLogDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public ProductStatusLogDao get() {
    // No caching happens in this class, so each get() reaches the provider and the module again.
    return provideProductStatusLogDao(mainDataBaseProvider.get());
  }

  public static DataBaseModule_ProvideProductStatusLogDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideProductStatusLogDaoFactory(mainDataBaseProvider);
  }

  /**
   * A null result becomes an exception rather than a null injection.
   */
  public static ProductStatusLogDao provideProductStatusLogDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideProductStatusLogDao(mainDataBase));
  }
}
