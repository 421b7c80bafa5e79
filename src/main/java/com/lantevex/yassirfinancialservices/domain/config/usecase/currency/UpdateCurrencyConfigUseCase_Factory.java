/*
 * Supplies UpdateCurrencyConfigUseCase objects through Dagger's Factory interface. Each one gets
 * the MarketConfigRepository obtained from the stored Provider when get() runs. It is the only
 * factory here whose dependency is a repository rather than another use case.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency;

import com.lantevex.yassirfinancialservices.domain.config.data.MarketConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCurrencyConfigUseCase_Factory implements Factory<UpdateCurrencyConfigUseCase> {
  private final Provider<MarketConfigRepository> marketConfigRepositoryProvider;

  public UpdateCurrencyConfigUseCase_Factory(
      Provider<MarketConfigRepository> marketConfigRepositoryProvider) {
    this.marketConfigRepositoryProvider = marketConfigRepositoryProvider;
  }

  @Override
  public UpdateCurrencyConfigUseCase get() {
    // Repository sharing across use cases follows the provider's scope, and this factory adds none
    // of its own.
    return newInstance(marketConfigRepositoryProvider.get());
  }

  public static UpdateCurrencyConfigUseCase_Factory create(
      Provider<MarketConfigRepository> marketConfigRepositoryProvider) {
    return new UpdateCurrencyConfigUseCase_Factory(marketConfigRepositoryProvider);
  }

  public static UpdateCurrencyConfigUseCase newInstance(
      MarketConfigRepository marketConfigRepository) {
    return new UpdateCurrencyConfigUseCase(marketConfigRepository);
  }
}
