/*
 * Builds the MainDataBase type that the DAO factories here take through their providers. It passes
 * the Application from its provider to DataBaseModule.INSTANCE.providesMainDatabase. The
 * Application is requested anew on each get().
 */
package com.elsavik.di;

import android.app.Application;
import com.elsavik.data.database.MainDataBase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvidesMainDatabaseFactory implements Factory<MainDataBase> {
  private final Provider<Application> applicationProvider;

  public DataBaseModule_ProvidesMainDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainDataBase get() {
    return providesMainDatabase(applicationProvider.get());
  }

  public static DataBaseModule_ProvidesMainDatabaseFactory create(Provider<Application> applicationProvider) {
    return new DataBaseModule_ProvidesMainDatabaseFactory(applicationProvider);
  }

  /**
   * Only the returned database is null-checked; the Application is passed on unchecked.
   */
  public static MainDataBase providesMainDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.providesMainDatabase(application));
  }
}
