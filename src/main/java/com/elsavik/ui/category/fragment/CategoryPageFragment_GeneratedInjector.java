/*
 * Declares one method that takes a CategoryPageFragment and injects its members.
 */
package com.elsavik.ui.category.fragment;

public interface CategoryPageFragment_GeneratedInjector {
  void injectCategoryPageFragment(CategoryPageFragment categoryPageFragment);
}
