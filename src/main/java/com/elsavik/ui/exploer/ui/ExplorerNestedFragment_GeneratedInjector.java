/*
 * Declares one method that receives an ExplorerNestedFragment for member injection.
 */
package com.elsavik.ui.exploer.ui;

public interface ExplorerNestedFragment_GeneratedInjector {
  void injectExplorerNestedFragment(ExplorerNestedFragment fragment);
}
