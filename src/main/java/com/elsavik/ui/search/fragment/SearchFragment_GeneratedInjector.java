/*
 * Member-injection method that FragmentC in BaseApplication_HiltComponents implements for
 * SearchFragment.
 */
package com.elsavik.ui.search.fragment;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
