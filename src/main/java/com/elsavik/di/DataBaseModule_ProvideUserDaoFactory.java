/*
 * Resolves UserDao. get() asks the stored provider for the database, and provideUserDao passes it
 * on to DataBaseModule.INSTANCE.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.user.UserDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideUserDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(mainDataBaseProvider.get());
  }

  public static DataBaseModule_ProvideUserDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideUserDaoFactory(mainDataBaseProvider);
  }

  /**
   * Throws a NullPointerException if the module yields null, so this path never injects a null
   * UserDao.
   */
  public static UserDao provideUserDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideUserDao(mainDataBase));
  }
}
