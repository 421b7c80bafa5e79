/*
 * Supplies the boolean from PerksViewModel_HiltModules.KeyModule.provide through one shared
 * factory object that create hands out, and get boxes that value as a Boolean.
 */
package com.melrivo.driver.ui.viewmodel;

import dagger.internal.Factory;

public final class PerksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PerksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PerksViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create call, so INSTANCE is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final PerksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
