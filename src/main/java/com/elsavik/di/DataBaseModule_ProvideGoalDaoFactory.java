/*
 * Supplies GoalDao instances by reading a MainDataBase from the provider and handing it to the
 * DataBaseModule singleton. What comes back is null-checked.
 */
package com.elsavik.di;

import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.goal.GoalDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ProvideGoalDaoFactory implements Factory<GoalDao> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  public DataBaseModule_ProvideGoalDaoFactory(Provider<MainDataBase> mainDataBaseProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public GoalDao get() {
    return provideGoalDao(mainDataBaseProvider.get());
  }

  public static DataBaseModule_ProvideGoalDaoFactory create(Provider<MainDataBase> mainDataBaseProvider) {
    return new DataBaseModule_ProvideGoalDaoFactory(mainDataBaseProvider);
  }

  /**
   * Being static, this can be called with a database already at hand, without a factory object.
   * The check throws rather than returning null.
   */
  public static GoalDao provideGoalDao(MainDataBase mainDataBase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideGoalDao(mainDataBase));
  }
}
