/*
 * Supplies SharedModuleViewModel by calling the INSTANCE of MelrivoModules.AppModule, which takes
 * no inputs; create() returns one shared factory kept in a holder class.
 */
package com.melrivo.driver.di;

import com.app.inappnavigation.SharedModuleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MelrivoModules_AppModule_ProvideSharedViewModelFactory implements Factory<SharedModuleViewModel> {
  @Override
  public SharedModuleViewModel get() {
    return provideSharedViewModel();
  }

  public static MelrivoModules_AppModule_ProvideSharedViewModelFactory create() {
    // The JVM initializes InstanceHolder on first access only, so the single factory is built
    // lazily and thread-safely with no locking.
    return InstanceHolder.INSTANCE;
  }

  public static SharedModuleViewModel provideSharedViewModel() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MelrivoModules.AppModule.INSTANCE.provideSharedViewModel());
  }

  private static final class InstanceHolder {
    private static final MelrivoModules_AppModule_ProvideSharedViewModelFactory INSTANCE = new MelrivoModules_AppModule_ProvideSharedViewModelFactory();
  }
}
