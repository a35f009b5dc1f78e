/*
 * Declares one method that takes a ChildPageCategoryFragment and injects its members.
 */
package com.elsavik.ui.category.fragment;

public interface ChildPageCategoryFragment_GeneratedInjector {
  void injectChildPageCategoryFragment(ChildPageCategoryFragment childPageCategoryFragment);
}
