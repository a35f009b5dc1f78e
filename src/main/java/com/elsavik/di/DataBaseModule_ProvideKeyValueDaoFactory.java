/*
 * Provides KeyValueDao to injected code. Every get() requests a MainDataBase from the stored
 * provider and passes it through the static provideKeyValueDao, which defers to
 * DataBaseModule.INSTANCE.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.keyValue.KeyValueDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideKeyValueDaoFactory implements Factory<KeyValueDao> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideKeyValueDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public KeyValueDao get() {
    return provideKeyValueDao(mainDataBaseProvider.get());
  }

  public static DataBaseModule_ProvideKeyValueDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideKeyValueDaoFactory(mainDataBaseProvider);
  }

  /**
   * The null check runs on the module's result, not on the incoming database. A null database is
   * therefore passed to the module unchanged.
   */
  public static KeyValueDao provideKeyValueDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideKeyValueDao(mainDataBase));
  }
}
