/*
 * Supplies CalculateFeeUseCase objects through Dagger's Factory interface from a top-up config use
 * case and a currency config use case. The two Providers are stored at construction and resolved
 * only inside get(). get() forwards the results to newInstance, and so to the CalculateFeeUseCase
 * constructor, in that order.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetCurrencyConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetTopUpConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateFeeUseCase_Factory implements Factory<CalculateFeeUseCase> {
  private final Provider<GetTopUpConfigUseCase> getTopUpConfigProvider;

  private final Provider<GetCurrencyConfigUseCase> getCurrencyConfigProvider;

  public CalculateFeeUseCase_Factory(Provider<GetTopUpConfigUseCase> getTopUpConfigProvider,
      Provider<GetCurrencyConfigUseCase> getCurrencyConfigProvider) {
    this.getTopUpConfigProvider = getTopUpConfigProvider;
    this.getCurrencyConfigProvider = getCurrencyConfigProvider;
  }

  @Override
  public CalculateFeeUseCase get() {
    // Top-up config comes first and currency config second, matching the constructor. Nothing is
    // cached here, so every call produces a new use case.
    return newInstance(getTopUpConfigProvider.get(), getCurrencyConfigProvider.get());
  }

  public static CalculateFeeUseCase_Factory create(
      Provider<GetTopUpConfigUseCase> getTopUpConfigProvider,
      Provider<GetCurrencyConfigUseCase> getCurrencyConfigProvider) {
    return new CalculateFeeUseCase_Factory(getTopUpConfigProvider, getCurrencyConfigProvider);
  }

  public static CalculateFeeUseCase newInstance(GetTopUpConfigUseCase getTopUpConfigUseCase,
      GetCurrencyConfigUseCase getCurrencyConfigUseCase) {
    return new CalculateFeeUseCase(getTopUpConfigUseCase, getCurrencyConfigUseCase);
  }
}
