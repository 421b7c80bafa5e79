/*
 * Exposes PhotoReminderViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>, with create
 * always returning the one shared instance.
 */
package com.melrivo.driver.ui.viewmodel;

import dagger.internal.Factory;

public final class PhotoReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoReminderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created when create first touches this class, and the same object is
   * reused afterwards.
   */
  private static final class InstanceHolder {
    private static final PhotoReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
