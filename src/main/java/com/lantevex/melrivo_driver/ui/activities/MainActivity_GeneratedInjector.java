/*
 * Declares one hook that injects the dependencies of an existing MainActivity.
 */
package com.lantevex.melrivo_driver.ui.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
