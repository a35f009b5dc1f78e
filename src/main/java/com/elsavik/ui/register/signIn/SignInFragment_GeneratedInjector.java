/*
 * Declares the one method through which a component injects dependencies into a SignInFragment.
 */
package com.elsavik.ui.register.signIn;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
