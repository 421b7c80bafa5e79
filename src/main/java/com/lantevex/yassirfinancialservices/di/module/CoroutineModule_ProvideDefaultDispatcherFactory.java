/*
 * Dagger factory for the default CoroutineDispatcher. It takes no inputs, so create() returns the
 * single instance held in InstanceHolder, which is created when that class is first loaded. Each
 * get() still asks CoroutineModule for the dispatcher and rejects a null result.
 */
package com.lantevex.yassirfinancialservices.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static CoroutineModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideDefaultDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutineModule_ProvideDefaultDispatcherFactory INSTANCE = new CoroutineModule_ProvideDefaultDispatcherFactory();
  }
}
