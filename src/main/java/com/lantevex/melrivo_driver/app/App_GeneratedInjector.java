/*
 * Declares a single method that injects dependencies into a given App instance.
 */
package com.lantevex.melrivo_driver.app;

public interface App_GeneratedInjector {
  void injectApp(App App);
}
