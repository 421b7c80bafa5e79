/*
 * Supplies GenerateQrCodeUseCase objects for Dagger, injecting a kotlinx CoroutineDispatcher drawn
 * from the stored provider into the use case constructor.
 */
package com.lantevex.yassirfinancialservices.domain.qr.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GenerateQrCodeUseCase_Factory implements Factory<GenerateQrCodeUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GenerateQrCodeUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GenerateQrCodeUseCase get() {
    // Which dispatcher arrives depends on the binding behind the provider, and a new use case is
    // built on every call.
    return newInstance(coroutineDispatcherProvider.get());
  }

  public static GenerateQrCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GenerateQrCodeUseCase_Factory(coroutineDispatcherProvider);
  }

  public static GenerateQrCodeUseCase newInstance(CoroutineDispatcher coroutineDispatcher) {
    return new GenerateQrCodeUseCase(coroutineDispatcher);
  }
}
