/*
 * Creates GetTopUpConfigUseCase from a GetMarketConfigUseCase that get() takes from its provider
 * on each call and passes to the constructor through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopUpConfigUseCase_Factory implements Factory<GetTopUpConfigUseCase> {
  private final Provider<GetMarketConfigUseCase> getMarketConfigProvider;

  public GetTopUpConfigUseCase_Factory(Provider<GetMarketConfigUseCase> getMarketConfigProvider) {
    this.getMarketConfigProvider = getMarketConfigProvider;
  }

  @Override
  public GetTopUpConfigUseCase get() {
    return newInstance(getMarketConfigProvider.get());
  }

  public static GetTopUpConfigUseCase_Factory create(
      Provider<GetMarketConfigUseCase> getMarketConfigProvider) {
    return new GetTopUpConfigUseCase_Factory(getMarketConfigProvider);
  }

  /**
   * Constructs directly for callers that already hold the market-config use case, returning a new
   * object on every call.
   */
  public static GetTopUpConfigUseCase newInstance(GetMarketConfigUseCase getMarketConfig) {
    return new GetTopUpConfigUseCase(getMarketConfig);
  }
}
