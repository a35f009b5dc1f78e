/*
 * Supplies ProductDao through the injection graph. The DAO is built by DataBaseModule.INSTANCE
 * from a MainDataBase fetched from the provider on each get().
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.product.ProductDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideProductDaoFactory implements Factory<ProductDao> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideProductDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public ProductDao get() {
    return provideProductDao(mainDataBaseProvider.get());
  }

  public static DataBaseModule_ProvideProductDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideProductDaoFactory(mainDataBaseProvider);
  }

  /**
   * Usable without a factory instance when the database is already at hand; throws if the module
   * hands back null.
   */
  public static ProductDao provideProductDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideProductDao(mainDataBase));
  }
}
