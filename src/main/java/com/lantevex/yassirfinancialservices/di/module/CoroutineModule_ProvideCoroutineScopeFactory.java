/*
 * Dagger factory that builds a CoroutineScope from a CoroutineDispatcher. get() resolves the
 * dispatcher from its provider and hands it to CoroutineModule.INSTANCE through the static
 * provideCoroutineScope.
 */
package com.lantevex.yassirfinancialservices.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutineModule_ProvideCoroutineScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // This factory caches nothing, so each get() resolves the dispatcher and asks the module
    // again.
    return provideCoroutineScope(dispatcherProvider.get());
  }

  public static CoroutineModule_ProvideCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutineModule_ProvideCoroutineScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope provideCoroutineScope(CoroutineDispatcher dispatcher) {
    // A null scope from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideCoroutineScope(dispatcher));
  }
}
