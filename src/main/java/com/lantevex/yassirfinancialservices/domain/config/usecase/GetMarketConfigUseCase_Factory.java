/*
 * Produces GetMarketConfigUseCase instances from a MarketConfigRepository obtained through a
 * provider. The repository is resolved inside get() and passed to newInstance, which calls the
 * constructor.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.MarketConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMarketConfigUseCase_Factory implements Factory<GetMarketConfigUseCase> {
  /**
   * The same repository type also feeds the region-code, observe and update use case factories;
   * whether they share one instance depends on the provider's binding, not on this factory.
   */
  private final Provider<MarketConfigRepository> marketConfigRepositoryProvider;

  public GetMarketConfigUseCase_Factory(
      Provider<MarketConfigRepository> marketConfigRepositoryProvider) {
    this.marketConfigRepositoryProvider = marketConfigRepositoryProvider;
  }

  @Override
  public GetMarketConfigUseCase get() {
    return newInstance(marketConfigRepositoryProvider.get());
  }

  public static GetMarketConfigUseCase_Factory create(
      Provider<MarketConfigRepository> marketConfigRepositoryProvider) {
    return new GetMarketConfigUseCase_Factory(marketConfigRepositoryProvider);
  }

  public static GetMarketConfigUseCase newInstance(MarketConfigRepository marketConfigRepository) {
    return new GetMarketConfigUseCase(marketConfigRepository);
  }
}
