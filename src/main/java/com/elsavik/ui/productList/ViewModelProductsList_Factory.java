/*
 * Builds ViewModelProductsList instances for Dagger from a single ProductListRepository provider.
 * The constructor only stores the provider. Each get() call reads it again and makes a new view
 * model. The static create and newInstance methods build the factory, or the view model, without a
 * component.
 */
package com.elsavik.ui.productList;

import com.elsavik.data.repository.productListRepository.ProductListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelProductsList_Factory implements Factory<ViewModelProductsList> {
  private final Provider<ProductListRepository> productListRepositoryProvider;

  public ViewModelProductsList_Factory(
      Provider<ProductListRepository> productListRepositoryProvider) {
    this.productListRepositoryProvider = productListRepositoryProvider;
  }

  @Override
  public ViewModelProductsList get() {
    // The repository is fetched on every call, so its lifetime follows whatever scope its provider
    // has.
    return newInstance(productListRepositoryProvider.get());
  }

  public static ViewModelProductsList_Factory create(
      Provider<ProductListRepository> productListRepositoryProvider) {
    return new ViewModelProductsList_Factory(productListRepositoryProvider);
  }

  /**
   * Takes a repository that has already been resolved and does not touch any provider.
   */
  public static ViewModelProductsList newInstance(ProductListRepository productListRepository) {
    return new ViewModelProductsList(productListRepository);
  }
}
