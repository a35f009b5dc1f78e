/*
 * Declares the one method that injects dependencies into a LibraryChildFragment.
 */
package com.elsavik.ui.library.childFragment;

public interface LibraryChildFragment_GeneratedInjector {
  void injectLibraryChildFragment(LibraryChildFragment libraryChildFragment);
}
