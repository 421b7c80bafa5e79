/*
 * Supplies GetConfigRegionCodeUseCase instances, each built from a MarketConfigRepository taken
 * from the stored provider when get() runs.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.MarketConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigRegionCodeUseCase_Factory implements Factory<GetConfigRegionCodeUseCase> {
  private final Provider<MarketConfigRepository> marketConfigRepositoryProvider;

  public GetConfigRegionCodeUseCase_Factory(
      Provider<MarketConfigRepository> marketConfigRepositoryProvider) {
    this.marketConfigRepositoryProvider = marketConfigRepositoryProvider;
  }

  @Override
  public GetConfigRegionCodeUseCase get() {
    // Delegates to newInstance, so the provider path and direct calls share one construction path.
    return newInstance(marketConfigRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it; nothing is fetched until get() is called.
   */
  public static GetConfigRegionCodeUseCase_Factory create(
      Provider<MarketConfigRepository> marketConfigRepositoryProvider) {
    return new GetConfigRegionCodeUseCase_Factory(marketConfigRepositoryProvider);
  }

  public static GetConfigRegionCodeUseCase newInstance(
      MarketConfigRepository marketConfigRepository) {
    return new GetConfigRegionCodeUseCase(marketConfigRepository);
  }
}
