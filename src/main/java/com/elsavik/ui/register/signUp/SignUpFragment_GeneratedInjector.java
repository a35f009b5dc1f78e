/*
 * Declares the one method through which a component injects dependencies into a SignUpFragment.
 */
package com.elsavik.ui.register.signUp;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
