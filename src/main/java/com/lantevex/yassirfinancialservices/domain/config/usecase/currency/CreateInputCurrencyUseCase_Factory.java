/*
 * Supplies CreateInputCurrencyUseCase objects through Dagger's Factory interface from three
 * dependencies: a currency-creating use case, the amount-input sanitizer and a currency config use
 * case. All three stay behind Providers until get() resolves them. get() then passes them, in that
 * order, to newInstance and on to the constructor.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetCurrencyConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.amount.SanitizeAmountInputUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateInputCurrencyUseCase_Factory implements Factory<CreateInputCurrencyUseCase> {
  private final Provider<CreateCurrencyUseCase> createCurrencyProvider;

  private final Provider<SanitizeAmountInputUseCase> sanitizeAmountInputProvider;

  /**
   * Typed as GetCurrencyConfigUseCase and passed as the third constructor argument.
   */
  private final Provider<GetCurrencyConfigUseCase> getLocalCurrencyConfigProvider;

  public CreateInputCurrencyUseCase_Factory(
      Provider<CreateCurrencyUseCase> createCurrencyProvider,
      Provider<SanitizeAmountInputUseCase> sanitizeAmountInputProvider,
      Provider<GetCurrencyConfigUseCase> getLocalCurrencyConfigProvider) {
    this.createCurrencyProvider = createCurrencyProvider;
    this.sanitizeAmountInputProvider = sanitizeAmountInputProvider;
    this.getLocalCurrencyConfigProvider = getLocalCurrencyConfigProvider;
  }

  @Override
  public CreateInputCurrencyUseCase get() {
    // Resolves all three providers on every call and returns a new use case. Whether the
    // dependencies are shared is up to each provider's scope.
    return newInstance(createCurrencyProvider.get(), sanitizeAmountInputProvider.get(), getLocalCurrencyConfigProvider.get());
  }

  public static CreateInputCurrencyUseCase_Factory create(
      Provider<CreateCurrencyUseCase> createCurrencyProvider,
      Provider<SanitizeAmountInputUseCase> sanitizeAmountInputProvider,
      Provider<GetCurrencyConfigUseCase> getLocalCurrencyConfigProvider) {
    return new CreateInputCurrencyUseCase_Factory(createCurrencyProvider, sanitizeAmountInputProvider, getLocalCurrencyConfigProvider);
  }

  /**
   * Parameter order mirrors the CreateInputCurrencyUseCase constructor it forwards to.
   */
  public static CreateInputCurrencyUseCase newInstance(CreateCurrencyUseCase createCurrencyUseCase,
      SanitizeAmountInputUseCase sanitizeAmountInputUseCase,
      GetCurrencyConfigUseCase getLocalCurrencyConfigUseCase) {
    return new CreateInputCurrencyUseCase(createCurrencyUseCase, sanitizeAmountInputUseCase, getLocalCurrencyConfigUseCase);
  }
}
