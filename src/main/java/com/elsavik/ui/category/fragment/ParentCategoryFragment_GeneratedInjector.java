/*
 * Declares one method that takes a ParentCategoryFragment and injects its members.
 */
package com.elsavik.ui.category.fragment;

public interface ParentCategoryFragment_GeneratedInjector {
  void injectParentCategoryFragment(ParentCategoryFragment parentCategoryFragment);
}
