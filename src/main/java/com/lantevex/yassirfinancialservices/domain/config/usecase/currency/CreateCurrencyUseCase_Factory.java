/*
 * Supplies CreateCurrencyUseCase objects through Dagger's Factory interface. Its one dependency,
 * the decimal-separator use case, is obtained from a stored Provider whenever get() runs.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigDecimalSeparatorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCurrencyUseCase_Factory implements Factory<CreateCurrencyUseCase> {
  private final Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorProvider;

  public CreateCurrencyUseCase_Factory(
      Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorProvider) {
    this.getConfigDecimalSeparatorProvider = getConfigDecimalSeparatorProvider;
  }

  @Override
  public CreateCurrencyUseCase get() {
    // A new CreateCurrencyUseCase is returned on every call, even when the provider hands back the
    // same separator use case each time.
    return newInstance(getConfigDecimalSeparatorProvider.get());
  }

  public static CreateCurrencyUseCase_Factory create(
      Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorProvider) {
    return new CreateCurrencyUseCase_Factory(getConfigDecimalSeparatorProvider);
  }

  /**
   * Static path for callers that already hold the separator use case and need no Provider.
   */
  public static CreateCurrencyUseCase newInstance(
      GetConfigDecimalSeparatorUseCase getConfigDecimalSeparatorUseCase) {
    return new CreateCurrencyUseCase(getConfigDecimalSeparatorUseCase);
  }
}
