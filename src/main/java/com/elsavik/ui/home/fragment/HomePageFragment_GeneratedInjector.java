/*
 * Declares the single method that injects dependencies into a HomePageFragment.
 */
package com.elsavik.ui.home.fragment;

public interface HomePageFragment_GeneratedInjector {
  void injectHomePageFragment(HomePageFragment homePageFragment);
}
