/*
 * Supplies CreateTopUpSessionUseCase objects, each wrapping a TopUpHandler. The handler is pulled
 * from an injected Provider when get() runs and passed to the constructor through newInstance().
 */
package com.lantevex.yassirfinancialservices.domain.epayment.usecase;

import com.lantevex.yassirfinancialservices.domain.epayment.data.TopUpHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTopUpSessionUseCase_Factory implements Factory<CreateTopUpSessionUseCase> {
  private final Provider<TopUpHandler> topUpHandlerProvider;

  public CreateTopUpSessionUseCase_Factory(Provider<TopUpHandler> topUpHandlerProvider) {
    this.topUpHandlerProvider = topUpHandlerProvider;
  }

  @Override
  public CreateTopUpSessionUseCase get() {
    // The handler is read per call, so two use cases share one TopUpHandler only if its provider
    // returns the same instance.
    return newInstance(topUpHandlerProvider.get());
  }

  public static CreateTopUpSessionUseCase_Factory create(
      Provider<TopUpHandler> topUpHandlerProvider) {
    return new CreateTopUpSessionUseCase_Factory(topUpHandlerProvider);
  }

  public static CreateTopUpSessionUseCase newInstance(TopUpHandler topUpHandler) {
    return new CreateTopUpSessionUseCase(topUpHandler);
  }
}
