/*
 * Declares one method that receives a FragmentDetailBook for member injection.
 */
package com.elsavik.ui.detailBook.ui;

public interface FragmentDetailBook_GeneratedInjector {
  void injectFragmentDetailBook(FragmentDetailBook fragment);
}
