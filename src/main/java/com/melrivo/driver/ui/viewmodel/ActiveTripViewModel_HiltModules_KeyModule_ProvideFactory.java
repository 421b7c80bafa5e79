/*
 * Provides KeyModule's constant boolean through the Factory interface, using one stateless shared
 * instance.
 */
package com.melrivo.driver.ui.viewmodel;

import dagger.internal.Factory;

public final class ActiveTripViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActiveTripViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create() call, so the single instance is built
    // lazily. Class initialization rules guarantee it is built at most once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // This delegates to KeyModule, so the value is always true.
    return ActiveTripViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActiveTripViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveTripViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
