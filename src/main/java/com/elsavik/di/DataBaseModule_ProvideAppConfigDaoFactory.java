/*
 * Supplies an AppConfigDao for dependency injection. It takes a MainDataBase from the held
 * provider and asks the shared DataBaseModule object for the DAO. Nothing is cached here, so every
 * get() resolves the database again.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.config.AppConfigDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideAppConfigDaoFactory implements Factory<AppConfigDao> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideAppConfigDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public AppConfigDao get() {
    return provideAppConfigDao(mainDataBaseProvider.get());
  }

  public static DataBaseModule_ProvideAppConfigDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideAppConfigDaoFactory(mainDataBaseProvider);
  }

  /**
   * Callers that already hold a database can call this directly. If the module returns null,
   * checkNotNullFromProvides throws instead of letting null reach an injection site.
   */
  public static AppConfigDao provideAppConfigDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideAppConfigDao(mainDataBase));
  }
}
