/*
 * Dagger factory for the CoroutineDispatcher returned by
 * CoroutineModule.INSTANCE.provideUnconfinedDispatcher. It takes no inputs, so create() returns
 * one shared factory.
 */
package com.lantevex.yassirfinancialservices.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvideUnconfinedDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideUnconfinedDispatcher();
  }

  public static CoroutineModule_ProvideUnconfinedDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideUnconfinedDispatcher() {
    // A null dispatcher from the module throws here.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideUnconfinedDispatcher());
  }

  /**
   * The instance is created lazily on the first create() call through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final CoroutineModule_ProvideUnconfinedDispatcherFactory INSTANCE = new CoroutineModule_ProvideUnconfinedDispatcherFactory();
  }
}
