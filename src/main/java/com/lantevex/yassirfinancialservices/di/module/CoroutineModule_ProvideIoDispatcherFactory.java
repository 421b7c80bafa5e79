/*
 * Dagger factory for the IO CoroutineDispatcher. With no dependencies, create() always returns the
 * one lazily loaded InstanceHolder object. get() defers to CoroutineModule.provideIoDispatcher on
 * every call and throws if it yields null.
 */
package com.lantevex.yassirfinancialservices.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static CoroutineModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutineModule_ProvideIoDispatcherFactory INSTANCE = new CoroutineModule_ProvideIoDispatcherFactory();
  }
}
