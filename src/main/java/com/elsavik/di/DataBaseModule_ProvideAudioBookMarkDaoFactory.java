/*
 * Hands out an AudioBookMarkDao. Each get() fetches a MainDataBase from the stored provider and
 * passes it to the static helper. The helper calls the DataBaseModule singleton and rejects a null
 * answer, and the factory keeps no DAO of its own between calls.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.audioBookMark.AudioBookMarkDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideAudioBookMarkDaoFactory implements Factory<AudioBookMarkDao> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideAudioBookMarkDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public AudioBookMarkDao get() {
    return provideAudioBookMarkDao(mainDataBaseProvider.get());
  }

  /**
   * Returns a new factory on every call; each one holds only the given provider.
   */
  public static DataBaseModule_ProvideAudioBookMarkDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideAudioBookMarkDaoFactory(mainDataBaseProvider);
  }

  public static AudioBookMarkDao provideAudioBookMarkDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideAudioBookMarkDao(mainDataBase));
  }
}
