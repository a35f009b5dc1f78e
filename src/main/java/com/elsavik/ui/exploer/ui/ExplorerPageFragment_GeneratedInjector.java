/*
 * Declares one method that receives an ExplorerPageFragment for member injection.
 */
package com.elsavik.ui.exploer.ui;

public interface ExplorerPageFragment_GeneratedInjector {
  void injectExplorerPageFragment(ExplorerPageFragment fragment);
}
