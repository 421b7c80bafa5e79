/*
 * Dagger factory that returns whatever DispatchersModule.providesDispatchersMain gives, checked
 * for null on every get(). The static method lets callers skip the factory object.
 */
package com.melrivo.driver.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatchersModule_ProvidesDispatchersMainFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDispatchersMain();
  }

  public static DispatchersModule_ProvidesDispatchersMainFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDispatchersMain() {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesDispatchersMain());
  }

  /**
   * Built once, when create() first touches this holder, and then shared, since the factory keeps
   * no state.
   */
  private static final class InstanceHolder {
    private static final DispatchersModule_ProvidesDispatchersMainFactory INSTANCE = new DispatchersModule_ProvidesDispatchersMainFactory();
  }
}
