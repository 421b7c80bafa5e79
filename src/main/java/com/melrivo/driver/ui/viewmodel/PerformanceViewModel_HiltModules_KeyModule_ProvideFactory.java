/*
 * Supplies the boolean that PerformanceViewModel_HiltModules.KeyModule registers, which is always
 * true. It uses one shared instance held by InstanceHolder and created on first use, and get()
 * boxes the result of the static provide().
 */
package com.melrivo.driver.ui.viewmodel;

import dagger.internal.Factory;

public final class PerformanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PerformanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PerformanceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PerformanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerformanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
