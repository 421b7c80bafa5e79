/*
 * Assembles UpdateMarketConfigUseCase from a MarketConfigRepository and a GetFlowTypeUseCase. Both
 * are kept as providers, resolved together in get(), and passed in that order to newInstance,
 * which calls the constructor.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.MarketConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMarketConfigUseCase_Factory implements Factory<UpdateMarketConfigUseCase> {
  private final Provider<MarketConfigRepository> marketConfigRepositoryProvider;

  private final Provider<GetFlowTypeUseCase> getFlowTypeUseCaseProvider;

  public UpdateMarketConfigUseCase_Factory(
      Provider<MarketConfigRepository> marketConfigRepositoryProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeUseCaseProvider) {
    this.marketConfigRepositoryProvider = marketConfigRepositoryProvider;
    this.getFlowTypeUseCaseProvider = getFlowTypeUseCaseProvider;
  }

  @Override
  public UpdateMarketConfigUseCase get() {
    // The repository is fetched before the flow-type use case; if either provider throws, no use
    // case is built.
    return newInstance(marketConfigRepositoryProvider.get(), getFlowTypeUseCaseProvider.get());
  }

  public static UpdateMarketConfigUseCase_Factory create(
      Provider<MarketConfigRepository> marketConfigRepositoryProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeUseCaseProvider) {
    return new UpdateMarketConfigUseCase_Factory(marketConfigRepositoryProvider, getFlowTypeUseCaseProvider);
  }

  /**
   * The parameter order mirrors the constructor: repository first, then the flow-type use case.
   */
  public static UpdateMarketConfigUseCase newInstance(
      MarketConfigRepository marketConfigRepository, GetFlowTypeUseCase getFlowTypeUseCase) {
    return new UpdateMarketConfigUseCase(marketConfigRepository, getFlowTypeUseCase);
  }
}
