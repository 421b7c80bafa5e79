/*
 * Supplies IsAmountMatchingConfigRegexUseCase objects through Dagger's Factory interface from two
 * dependencies: a market-config use case and a decimal-separator use case. Both are kept as
 * Providers and are resolved only when get() runs. They are then passed to newInstance in
 * constructor order.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.amount;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigDecimalSeparatorUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAmountMatchingConfigRegexUseCase_Factory implements Factory<IsAmountMatchingConfigRegexUseCase> {
  private final Provider<GetMarketConfigUseCase> getMarketConfigProvider;

  /**
   * Second constructor argument, kept apart from the market-config provider so each can be bound
   * and scoped on its own.
   */
  private final Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorProvider;

  public IsAmountMatchingConfigRegexUseCase_Factory(
      Provider<GetMarketConfigUseCase> getMarketConfigProvider,
      Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorProvider) {
    this.getMarketConfigProvider = getMarketConfigProvider;
    this.getConfigDecimalSeparatorProvider = getConfigDecimalSeparatorProvider;
  }

  @Override
  public IsAmountMatchingConfigRegexUseCase get() {
    // Providers are read in constructor parameter order, market config first and decimal separator
    // second. Swapping them would not compile, since the two types differ.
    return newInstance(getMarketConfigProvider.get(), getConfigDecimalSeparatorProvider.get());
  }

  public static IsAmountMatchingConfigRegexUseCase_Factory create(
      Provider<GetMarketConfigUseCase> getMarketConfigProvider,
      Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorProvider) {
    return new IsAmountMatchingConfigRegexUseCase_Factory(getMarketConfigProvider, getConfigDecimalSeparatorProvider);
  }

  public static IsAmountMatchingConfigRegexUseCase newInstance(
      GetMarketConfigUseCase getMarketConfigUseCase,
      GetConfigDecimalSeparatorUseCase getConfigDecimalSeparatorUseCase) {
    return new IsAmountMatchingConfigRegexUseCase(getMarketConfigUseCase, getConfigDecimalSeparatorUseCase);
  }
}
