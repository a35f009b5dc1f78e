/*
 * Declares the one method through which a component injects dependencies into a
 * FragmentProductsList.
 */
package com.elsavik.ui.productList;

public interface FragmentProductsList_GeneratedInjector {
  void injectFragmentProductsList(FragmentProductsList fragmentProductsList);
}
