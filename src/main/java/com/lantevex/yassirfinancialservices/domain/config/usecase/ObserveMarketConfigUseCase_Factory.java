/*
 * Builds ObserveMarketConfigUseCase from a MarketConfigRepository, which is held as a provider,
 * resolved only when get() is called, and passed through newInstance to the constructor.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.MarketConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveMarketConfigUseCase_Factory implements Factory<ObserveMarketConfigUseCase> {
  private final Provider<MarketConfigRepository> marketConfigRepositoryProvider;

  public ObserveMarketConfigUseCase_Factory(
      Provider<MarketConfigRepository> marketConfigRepositoryProvider) {
    this.marketConfigRepositoryProvider = marketConfigRepositoryProvider;
  }

  @Override
  public ObserveMarketConfigUseCase get() {
    // Every call produces a new use case; this factory caches no instance.
    return newInstance(marketConfigRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time, unlike the holder-based single factory used for
   * IsValidTransactionIdUseCase.
   */
  public static ObserveMarketConfigUseCase_Factory create(
      Provider<MarketConfigRepository> marketConfigRepositoryProvider) {
    return new ObserveMarketConfigUseCase_Factory(marketConfigRepositoryProvider);
  }

  public static ObserveMarketConfigUseCase newInstance(
      MarketConfigRepository marketConfigRepository) {
    return new ObserveMarketConfigUseCase(marketConfigRepository);
  }
}
