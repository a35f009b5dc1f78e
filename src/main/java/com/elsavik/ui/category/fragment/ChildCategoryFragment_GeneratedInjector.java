/*
 * Declares one method that takes a ChildCategoryFragment and injects its members.
 */
package com.elsavik.ui.category.fragment;

public interface ChildCategoryFragment_GeneratedInjector {
  void injectChildCategoryFragment(ChildCategoryFragment childCategoryFragment);
}
