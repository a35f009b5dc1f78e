/*
 * Declares the single method that injects dependencies into a HomeFragment.
 */
package com.elsavik.ui.home.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
