/*
 * Hands PDFBookmarkDao instances to injection. get() takes a MainDataBase from the provider and
 * calls providePDFBookmarkDao. That method calls the DataBaseModule singleton and verifies the
 * result is non-null.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.pdf.PDFBookmarkDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvidePDFBookmarkDaoFactory implements Factory<PDFBookmarkDao> {
  /**
   * Holding a provider rather than a database defers the database lookup until get() runs.
   */
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvidePDFBookmarkDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public PDFBookmarkDao get() {
    return providePDFBookmarkDao(mainDataBaseProvider.get());
  }

  public static DataBaseModule_ProvidePDFBookmarkDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvidePDFBookmarkDaoFactory(mainDataBaseProvider);
  }

  public static PDFBookmarkDao providePDFBookmarkDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.providePDFBookmarkDao(mainDataBase));
  }
}
