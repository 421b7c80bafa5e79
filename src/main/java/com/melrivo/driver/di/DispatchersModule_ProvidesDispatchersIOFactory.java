/*
 * Dagger factory for the IO CoroutineDispatcher. Each get() asks DispatchersModule again, and
 * create() returns one shared instance because the factory has no inputs.
 */
package com.melrivo.driver.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatchersModule_ProvidesDispatchersIOFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDispatchersIO();
  }

  public static DispatchersModule_ProvidesDispatchersIOFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a caller never receives a null
   * dispatcher.
   */
  public static CoroutineDispatcher providesDispatchersIO() {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesDispatchersIO());
  }

  private static final class InstanceHolder {
    private static final DispatchersModule_ProvidesDispatchersIOFactory INSTANCE = new DispatchersModule_ProvidesDispatchersIOFactory();
  }
}
