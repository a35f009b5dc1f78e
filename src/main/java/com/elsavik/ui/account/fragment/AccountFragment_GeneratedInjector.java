/*
 * Declares one method that takes an AccountFragment and injects its members.
 */
package com.elsavik.ui.account.fragment;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
