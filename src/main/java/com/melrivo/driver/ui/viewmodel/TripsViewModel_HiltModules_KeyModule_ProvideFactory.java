/*
 * Supplies the true flag from TripsViewModel_HiltModules.KeyModule as a Dagger Factory, and every
 * caller shares one stateless instance.
 */
package com.melrivo.driver.ui.viewmodel;

import dagger.internal.Factory;

public final class TripsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TripsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single instance until create() first reads it, and JVM class
   * initialization runs that exactly once.
   */
  private static final class InstanceHolder {
    private static final TripsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
