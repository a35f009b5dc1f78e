/*
 * Yields a GoalReportDao in two steps. get() pulls a MainDataBase from the provider.
 * provideGoalReportDao then asks the DataBaseModule object for the DAO and throws if it gets null.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.goal.GoalReportDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideGoalReportDaoFactory implements Factory<GoalReportDao> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideGoalReportDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public GoalReportDao get() {
    return provideGoalReportDao(mainDataBaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor; each call makes a separate factory around the given
   * provider.
   */
  public static DataBaseModule_ProvideGoalReportDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideGoalReportDaoFactory(mainDataBaseProvider);
  }

  public static GoalReportDao provideGoalReportDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideGoalReportDao(mainDataBase));
  }
}
