/*
 * Declares the one method that injects dependencies into a MainActivity.
 */
package com.elsavik.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
