/*
 * Supplies SearchRepositoryImpl objects through Dagger's Factory contract. It holds a SearchApi
 * provider and a BaseRepository provider and resolves both on every get() call before handing them
 * to newInstance(). create() wraps the two providers into a factory, and newInstance() builds the
 * repository directly from resolved values.
 */
package com.elsavik.data.repository.search;

import com.elsavik.data.api.search.SearchApi;
import com.elsavik.data.repository.base.BaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  public SearchRepositoryImpl_Factory(Provider<SearchApi> searchApiProvider,
      Provider<BaseRepository> baseRepositoryProvider) {
    this.searchApiProvider = searchApiProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // Each call yields a fresh repository, because no instance is cached in this class.
    return newInstance(searchApiProvider.get(), baseRepositoryProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<SearchApi> searchApiProvider,
      Provider<BaseRepository> baseRepositoryProvider) {
    return new SearchRepositoryImpl_Factory(searchApiProvider, baseRepositoryProvider);
  }

  public static SearchRepositoryImpl newInstance(SearchApi searchApi,
      BaseRepository baseRepository) {
    return new SearchRepositoryImpl(searchApi, baseRepository);
  }
}
