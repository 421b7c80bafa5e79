/*
 * Supplies IsCurrencyWithinTopUpLimitsUseCase objects through Dagger's Factory interface from a
 * single top-up config use case. That use case is drawn from the stored Provider each time get()
 * runs and is forwarded through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetTopUpConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsCurrencyWithinTopUpLimitsUseCase_Factory implements Factory<IsCurrencyWithinTopUpLimitsUseCase> {
  private final Provider<GetTopUpConfigUseCase> getTopUpConfigProvider;

  public IsCurrencyWithinTopUpLimitsUseCase_Factory(
      Provider<GetTopUpConfigUseCase> getTopUpConfigProvider) {
    this.getTopUpConfigProvider = getTopUpConfigProvider;
  }

  @Override
  public IsCurrencyWithinTopUpLimitsUseCase get() {
    return newInstance(getTopUpConfigProvider.get());
  }

  public static IsCurrencyWithinTopUpLimitsUseCase_Factory create(
      Provider<GetTopUpConfigUseCase> getTopUpConfigProvider) {
    return new IsCurrencyWithinTopUpLimitsUseCase_Factory(getTopUpConfigProvider);
  }

  /**
   * Direct construction path that bypasses the provider, for when a GetTopUpConfigUseCase instance
   * is already in hand.
   */
  public static IsCurrencyWithinTopUpLimitsUseCase newInstance(
      GetTopUpConfigUseCase getTopUpConfigUseCase) {
    return new IsCurrencyWithinTopUpLimitsUseCase(getTopUpConfigUseCase);
  }
}
