/*
 * Dagger factory that hands out the default CoroutineDispatcher by asking DispatchersModule for it
 * on every get(). It takes no dependencies, so one shared factory instance serves all callers.
 */
package com.melrivo.driver.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatchersModule_ProvidesDispatchersDefaultFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDispatchersDefault();
  }

  public static DispatchersModule_ProvidesDispatchersDefaultFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDispatchersDefault() {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesDispatchersDefault());
  }

  /**
   * This holder class is loaded only on the first create(), so the single instance is built then
   * and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final DispatchersModule_ProvidesDispatchersDefaultFactory INSTANCE = new DispatchersModule_ProvidesDispatchersDefaultFactory();
  }
}
