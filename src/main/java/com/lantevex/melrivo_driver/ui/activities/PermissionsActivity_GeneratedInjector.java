/*
 * Declares one hook that injects the dependencies of an existing PermissionsActivity.
 */
package com.lantevex.melrivo_driver.ui.activities;

public interface PermissionsActivity_GeneratedInjector {
  void injectPermissionsActivity(PermissionsActivity permissionsActivity);
}
