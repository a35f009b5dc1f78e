/*
 * Declares the one method through which a component injects dependencies into a
 * ConfirmPhoneFragment.
 */
package com.elsavik.ui.register.confirm;

public interface ConfirmPhoneFragment_GeneratedInjector {
  void injectConfirmPhoneFragment(ConfirmPhoneFragment confirmPhoneFragment);
}
