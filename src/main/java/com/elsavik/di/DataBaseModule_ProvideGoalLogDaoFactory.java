/*
 * Resolves GoalDao's sibling GoalLogDao for dependency injection. The database is fetched at get()
 * time, and the DAO itself comes from DataBaseModule.INSTANCE.provideGoalLogDao.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.goal.GoalLogDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideGoalLogDaoFactory implements Factory<GoalLogDao> {
  /**
   * Final and set once in the constructor, so this factory always reads the same provider.
   */
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideGoalLogDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public GoalLogDao get() {
    return provideGoalLogDao(mainDataBaseProvider.get());
  }

  public static DataBaseModule_ProvideGoalLogDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideGoalLogDaoFactory(mainDataBaseProvider);
  }

  /**
   * A null returned by the module fails here with a NullPointerException.
   */
  public static GoalLogDao provideGoalLogDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideGoalLogDao(mainDataBase));
  }
}
