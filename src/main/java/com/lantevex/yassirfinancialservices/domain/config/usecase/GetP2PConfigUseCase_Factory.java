/*
 * Builds GetP2PConfigUseCase on top of GetMarketConfigUseCase. get() resolves the market-config
 * use case from its provider and hands it to the constructor through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetP2PConfigUseCase_Factory implements Factory<GetP2PConfigUseCase> {
  private final Provider<GetMarketConfigUseCase> getMarketConfigProvider;

  public GetP2PConfigUseCase_Factory(Provider<GetMarketConfigUseCase> getMarketConfigProvider) {
    this.getMarketConfigProvider = getMarketConfigProvider;
  }

  @Override
  public GetP2PConfigUseCase get() {
    return newInstance(getMarketConfigProvider.get());
  }

  /**
   * Only wraps the provider; resolution happens later, in get().
   */
  public static GetP2PConfigUseCase_Factory create(
      Provider<GetMarketConfigUseCase> getMarketConfigProvider) {
    return new GetP2PConfigUseCase_Factory(getMarketConfigProvider);
  }

  public static GetP2PConfigUseCase newInstance(GetMarketConfigUseCase getMarketConfig) {
    return new GetP2PConfigUseCase(getMarketConfig);
  }
}
