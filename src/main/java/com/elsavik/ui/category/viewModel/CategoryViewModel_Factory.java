/*
 * Creates CategoryViewModel instances from a category repository provider and a search repository
 * provider. Construction and create() only store the providers. Each get() resolves both providers
 * and hands the results to newInstance, which calls the view model's constructor.
 */
package com.elsavik.ui.category.viewModel;

import com.elsavik.data.repository.category.CategoryRepository;
import com.elsavik.data.repository.search.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public CategoryViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Resolves the category provider first and then the search provider, building a new view model
    // on every call.
    return newInstance(categoryRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new CategoryViewModel_Factory(categoryRepositoryProvider, searchRepositoryProvider);
  }

  public static CategoryViewModel newInstance(CategoryRepository categoryRepository,
      SearchRepository searchRepository) {
    return new CategoryViewModel(categoryRepository, searchRepository);
  }
}
