/*
 * Declares the one method through which a component injects dependencies into an
 * IntroduceFragment.
 */
package com.elsavik.ui.register.introduce;

public interface IntroduceFragment_GeneratedInjector {
  void injectIntroduceFragment(IntroduceFragment introduceFragment);
}
