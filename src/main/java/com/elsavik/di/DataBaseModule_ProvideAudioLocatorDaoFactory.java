/*
 * Resolves the AudioPositionDao binding through the method pair named provideAudioLocatorDao.
 * get() obtains the database from the provider and routes it to
 * DataBaseModule.INSTANCE.provideAudioLocatorDao. A null from that module method becomes an
 * exception instead of being injected.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.audioPosition.AudioPositionDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideAudioLocatorDaoFactory implements Factory<AudioPositionDao> {
  /**
   * The database is looked up through this provider at each get(), not when the factory is built.
   */
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideAudioLocatorDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public AudioPositionDao get() {
    return provideAudioLocatorDao(mainDataBaseProvider.get());
  }

  public static DataBaseModule_ProvideAudioLocatorDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideAudioLocatorDaoFactory(mainDataBaseProvider);
  }

  public static AudioPositionDao provideAudioLocatorDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideAudioLocatorDao(mainDataBase));
  }
}
