/*
 * Member-injection method that SingletonC implements to inject BaseApplication.
 */
package com.elsavik.utils.base;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
