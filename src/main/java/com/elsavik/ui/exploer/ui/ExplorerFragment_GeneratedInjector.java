/*
 * Declares one method that receives an ExplorerFragment for member injection.
 */
package com.elsavik.ui.exploer.ui;

public interface ExplorerFragment_GeneratedInjector {
  void injectExplorerFragment(ExplorerFragment fragment);
}
