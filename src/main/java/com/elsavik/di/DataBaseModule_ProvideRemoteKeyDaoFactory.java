/*
 * Produces the RemoteKeyDao binding. It passes a provider-supplied MainDataBase to
 * DataBaseModule.INSTANCE.provideRemoteKeyDao and rejects a null return.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.paginKey.RemoteKeyDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideRemoteKeyDaoFactory implements Factory<RemoteKeyDao> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideRemoteKeyDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public RemoteKeyDao get() {
    return provideRemoteKeyDao(mainDataBaseProvider.get());
  }

  /**
   * Static entry point that only wraps the provider, so the database is not requested until get()
   * is called.
   */
  public static DataBaseModule_ProvideRemoteKeyDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideRemoteKeyDaoFactory(mainDataBaseProvider);
  }

  public static RemoteKeyDao provideRemoteKeyDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideRemoteKeyDao(mainDataBase));
  }
}
