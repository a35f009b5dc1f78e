/*
 * Constructs SystemLogRepositoryImpl objects through Dagger's Factory interface from four
 * providers: a SystemLogApi, a BaseRepository, a MainDataBase and a kotlinx CoroutineDispatcher.
 * Nothing is resolved until get() runs. get() then asks each provider in turn and passes the
 * results to newInstance(), which calls the constructor, so every call returns a new repository.
 * create() builds the factory from providers, while newInstance() works without providers.
 */
package com.elsavik.data.repository.systemLog;

import com.elsavik.data.api.SystemLog.SystemLogApi;
import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.repository.base.BaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SystemLogRepositoryImpl_Factory implements Factory<SystemLogRepositoryImpl> {
  private final Provider<SystemLogApi> systemLogApiProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<MainDataBase> mainDataBaseProvider;

  /**
   * Supplies the CoroutineDispatcher handed to the repository. Which dispatcher arrives is decided
   * by how this provider is bound, not by this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SystemLogRepositoryImpl_Factory(Provider<SystemLogApi> systemLogApiProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<MainDataBase> mainDataBaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.systemLogApiProvider = systemLogApiProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.mainDataBaseProvider = mainDataBaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SystemLogRepositoryImpl get() {
    return newInstance(systemLogApiProvider.get(), baseRepositoryProvider.get(), mainDataBaseProvider.get(), ioDispatcherProvider.get());
  }

  public static SystemLogRepositoryImpl_Factory create(Provider<SystemLogApi> systemLogApiProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<MainDataBase> mainDataBaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SystemLogRepositoryImpl_Factory(systemLogApiProvider, baseRepositoryProvider, mainDataBaseProvider, ioDispatcherProvider);
  }

  public static SystemLogRepositoryImpl newInstance(SystemLogApi systemLogApi,
      BaseRepository baseRepository, MainDataBase mainDataBase,
      CoroutineDispatcher ioDispatcher) {
    return new SystemLogRepositoryImpl(systemLogApi, baseRepository, mainDataBase, ioDispatcher);
  }
}
