/*
 * Wraps RevenueViewModel_HiltModules.KeyModule.provide in a Factory<Boolean>; create hands back
 * one shared instance.
 */
package com.melrivo.driver.ui.viewmodel;

import dagger.internal.Factory;

public final class RevenueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RevenueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RevenueViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create is first called, and the JVM builds it
   * only once.
   */
  private static final class InstanceHolder {
    private static final RevenueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RevenueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
