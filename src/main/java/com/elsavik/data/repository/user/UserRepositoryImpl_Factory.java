/*
 * Creates UserRepositoryImpl objects for Dagger's Factory interface from stored providers of a
 * BaseRepository, a UserDao, a UserApi and a CheckError. It resolves all four each time get() is
 * called. The resolved values pass through newInstance() to the repository constructor, so every
 * get() returns a separate repository. create() gives static access to the factory, and
 * newInstance() gives direct construction.
 */
package com.elsavik.data.repository.user;

import com.elsavik.data.api.user.UserApi;
import com.elsavik.data.database.dao.user.UserDao;
import com.elsavik.data.repository.base.BaseRepository;
import com.elsavik.utils.error.CheckError;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<CheckError> checkErrorProvider;

  public UserRepositoryImpl_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<UserDao> userDaoProvider, Provider<UserApi> userApiProvider,
      Provider<CheckError> checkErrorProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
    this.userApiProvider = userApiProvider;
    this.checkErrorProvider = checkErrorProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The base repository comes first here, matching newInstance() and the constructor. If any
    // provider throws, the repository is never created.
    return newInstance(baseRepositoryProvider.get(), userDaoProvider.get(), userApiProvider.get(), checkErrorProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<BaseRepository> baseRepositoryProvider, Provider<UserDao> userDaoProvider,
      Provider<UserApi> userApiProvider, Provider<CheckError> checkErrorProvider) {
    return new UserRepositoryImpl_Factory(baseRepositoryProvider, userDaoProvider, userApiProvider, checkErrorProvider);
  }

  public static UserRepositoryImpl newInstance(BaseRepository baseRepository, UserDao userDao,
      UserApi userApi, CheckError checkError) {
    return new UserRepositoryImpl(baseRepository, userDao, userApi, checkError);
  }
}
