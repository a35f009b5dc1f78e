/*
 * Declares one method that receives a FaqFragment for member injection.
 */
package com.elsavik.ui.faq;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment fragment);
}
