/*
 * Builds the DownloadDao binding. get() asks the MainDataBase provider for a database. The static
 * provideDownloadDaoDao then passes it to DataBaseModule.INSTANCE and null-checks the result.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.download.DownloadDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideDownloadDaoDaoFactory implements Factory<DownloadDao> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideDownloadDaoDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public DownloadDao get() {
    // Calling get() twice calls both the provider and the module twice, because no result is kept
    // in this class.
    return provideDownloadDaoDao(mainDataBaseProvider.get());
  }

  public static DataBaseModule_ProvideDownloadDaoDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideDownloadDaoDaoFactory(mainDataBaseProvider);
  }

  public static DownloadDao provideDownloadDaoDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideDownloadDaoDao(mainDataBase));
  }
}
