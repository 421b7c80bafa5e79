/*
 * Declares one hook that injects the dependencies of a given LoginActivity.
 */
package com.lantevex.melrivo_driver.ui.activities;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
