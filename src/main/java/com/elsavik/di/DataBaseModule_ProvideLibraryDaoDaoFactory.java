/*
 * Resolves the LibraryDao binding, whose methods carry the name provideLibraryDaoDao. The database
 * comes from the held provider at each get(), and the DataBaseModule object turns it into the DAO.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.library.LibraryDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideLibraryDaoDaoFactory implements Factory<LibraryDao> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideLibraryDaoDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public LibraryDao get() {
    return provideLibraryDaoDao(mainDataBaseProvider.get());
  }

  public static DataBaseModule_ProvideLibraryDaoDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideLibraryDaoDaoFactory(mainDataBaseProvider);
  }

  /**
   * A null module result raises an exception here, so injection never receives a missing DAO.
   */
  public static LibraryDao provideLibraryDaoDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideLibraryDaoDao(mainDataBase));
  }
}
