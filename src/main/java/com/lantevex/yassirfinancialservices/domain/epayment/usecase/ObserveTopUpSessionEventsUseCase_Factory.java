/*
 * Supplies ObserveTopUpSessionEventsUseCase objects backed by a TopUpHandler taken from an
 * injected Provider; get() resolves it and newInstance() calls the constructor.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.usecase;

import com.lantevex.yassirfinancialservices.domain.epayment.data.TopUpHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveTopUpSessionEventsUseCase_Factory implements Factory<ObserveTopUpSessionEventsUseCase> {
  private final Provider<TopUpHandler> topUpHandlerProvider;

  public ObserveTopUpSessionEventsUseCase_Factory(Provider<TopUpHandler> topUpHandlerProvider) {
    this.topUpHandlerProvider = topUpHandlerProvider;
  }

  @Override
  public ObserveTopUpSessionEventsUseCase get() {
    // This use case and CreateTopUpSessionUseCase draw on the same binding type. They see the same
    // handler object only if that binding hands one out.
    return newInstance(topUpHandlerProvider.get());
  }

  public static ObserveTopUpSessionEventsUseCase_Factory create(
      Provider<TopUpHandler> topUpHandlerProvider) {
    return new ObserveTopUpSessionEventsUseCase_Factory(topUpHandlerProvider);
  }

  public static ObserveTopUpSessionEventsUseCase newInstance(TopUpHandler topUpHandler) {
    return new ObserveTopUpSessionEventsUseCase(topUpHandler);
  }
}
