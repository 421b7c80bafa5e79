/*
 * Supplies ConvertAmountDigitsAndSeparatorUseCase objects through Dagger's Factory interface. Each
 * get() pulls a decimal-separator use case from the stored Provider and hands it to newInstance,
 * which calls the use case constructor. create builds a factory around a provider, and newInstance
 * can be called directly when the dependency is already at hand.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.amount;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigDecimalSeparatorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertAmountDigitsAndSeparatorUseCase_Factory implements Factory<ConvertAmountDigitsAndSeparatorUseCase> {
  private final Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorProvider;

  public ConvertAmountDigitsAndSeparatorUseCase_Factory(
      Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorProvider) {
    this.getConfigDecimalSeparatorProvider = getConfigDecimalSeparatorProvider;
  }

  @Override
  public ConvertAmountDigitsAndSeparatorUseCase get() {
    // The provider is queried on every call, so whether results share one separator use case
    // depends on that provider's scope.
    return newInstance(getConfigDecimalSeparatorProvider.get());
  }

  public static ConvertAmountDigitsAndSeparatorUseCase_Factory create(
      Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorProvider) {
    return new ConvertAmountDigitsAndSeparatorUseCase_Factory(getConfigDecimalSeparatorProvider);
  }

  public static ConvertAmountDigitsAndSeparatorUseCase newInstance(
      GetConfigDecimalSeparatorUseCase getConfigDecimalSeparatorUseCase) {
    return new ConvertAmountDigitsAndSeparatorUseCase(getConfigDecimalSeparatorUseCase);
  }
}
