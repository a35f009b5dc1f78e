/*
 * Produces a ChapterDao for injection by passing a MainDataBase drawn from the provider to the
 * DataBaseModule object. get() and the static provideChapterDao share one path, so the null check
 * applies whichever entry point is used.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.chapter.ChapterDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideChapterDaoFactory implements Factory<ChapterDao> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideChapterDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public ChapterDao get() {
    return provideChapterDao(mainDataBaseProvider.get());
  }

  public static DataBaseModule_ProvideChapterDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideChapterDaoFactory(mainDataBaseProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null.
   */
  public static ChapterDao provideChapterDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideChapterDao(mainDataBase));
  }
}
