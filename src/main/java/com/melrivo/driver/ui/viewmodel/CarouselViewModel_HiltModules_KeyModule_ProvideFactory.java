/*
 * Provides KeyModule's constant boolean as a Factory through one shared stateless instance.
 */
package com.melrivo.driver.ui.viewmodel;

import dagger.internal.Factory;

public final class CarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialized on the first create() call, which builds the single
    // instance lazily and at most once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarouselViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarouselViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
