/*
 * Declares the one method through which a component injects dependencies into a
 * RecoveryPasswordFragment.
 */
package com.elsavik.ui.register.recoveryPassword;

public interface RecoveryPasswordFragment_GeneratedInjector {
  void injectRecoveryPasswordFragment(RecoveryPasswordFragment recoveryPasswordFragment);
}
