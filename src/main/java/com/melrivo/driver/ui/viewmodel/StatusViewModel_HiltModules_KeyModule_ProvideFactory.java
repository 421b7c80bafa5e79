/*
 * Supplies the true flag from StatusViewModel_HiltModules.KeyModule as a Dagger Factory, and every
 * caller shares one stateless instance.
 */
package com.melrivo.driver.ui.viewmodel;

import dagger.internal.Factory;

public final class StatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single instance until create() first reads it, and JVM class
   * initialization runs that exactly once.
   */
  private static final class InstanceHolder {
    private static final StatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
