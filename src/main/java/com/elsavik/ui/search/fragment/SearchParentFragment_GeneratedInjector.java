/*
 * Member-injection method that FragmentC in BaseApplication_HiltComponents implements for
 * SearchParentFragment.
 */
package com.elsavik.ui.search.fragment;

public interface SearchParentFragment_GeneratedInjector {
  void injectSearchParentFragment(SearchParentFragment searchParentFragment);
}
