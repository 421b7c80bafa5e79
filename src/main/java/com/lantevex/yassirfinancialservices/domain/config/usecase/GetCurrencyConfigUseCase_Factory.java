/*
 * Builds GetCurrencyConfigUseCase from a GetMarketConfigUseCase, resolving that dependency from
 * its provider on every get() call and passing it to the constructor.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrencyConfigUseCase_Factory implements Factory<GetCurrencyConfigUseCase> {
  private final Provider<GetMarketConfigUseCase> getMarketConfigProvider;

  public GetCurrencyConfigUseCase_Factory(
      Provider<GetMarketConfigUseCase> getMarketConfigProvider) {
    this.getMarketConfigProvider = getMarketConfigProvider;
  }

  @Override
  public GetCurrencyConfigUseCase get() {
    // Each call returns a new use case object, built from whatever the market-config provider
    // returns at that moment.
    return newInstance(getMarketConfigProvider.get());
  }

  public static GetCurrencyConfigUseCase_Factory create(
      Provider<GetMarketConfigUseCase> getMarketConfigProvider) {
    return new GetCurrencyConfigUseCase_Factory(getMarketConfigProvider);
  }

  public static GetCurrencyConfigUseCase newInstance(GetMarketConfigUseCase getMarketConfig) {
    return new GetCurrencyConfigUseCase(getMarketConfig);
  }
}
