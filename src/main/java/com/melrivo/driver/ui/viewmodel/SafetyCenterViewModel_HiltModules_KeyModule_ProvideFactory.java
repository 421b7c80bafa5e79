/*
 * Turns SafetyCenterViewModel_HiltModules.KeyModule.provide into a Factory<Boolean>, and create
 * always returns the same shared instance.
 */
package com.melrivo.driver.ui.viewmodel;

import dagger.internal.Factory;

public final class SafetyCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SafetyCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SafetyCenterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily, once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final SafetyCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafetyCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
