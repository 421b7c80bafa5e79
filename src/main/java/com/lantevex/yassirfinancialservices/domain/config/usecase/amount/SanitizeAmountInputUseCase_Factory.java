/*
 * Supplies SanitizeAmountInputUseCase objects through Dagger's Factory interface. The use case is
 * built from two other use cases in this package: the digit-and-separator converter and the
 * config-regex matcher. Their own factories, shown alongside, take the decimal-separator and
 * market-config use cases.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.amount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SanitizeAmountInputUseCase_Factory implements Factory<SanitizeAmountInputUseCase> {
  private final Provider<ConvertAmountDigitsAndSeparatorUseCase> convertAmountDigitsAndSeparatorProvider;

  private final Provider<IsAmountMatchingConfigRegexUseCase> isAmountMatchingConfigRegexProvider;

  public SanitizeAmountInputUseCase_Factory(
      Provider<ConvertAmountDigitsAndSeparatorUseCase> convertAmountDigitsAndSeparatorProvider,
      Provider<IsAmountMatchingConfigRegexUseCase> isAmountMatchingConfigRegexProvider) {
    this.convertAmountDigitsAndSeparatorProvider = convertAmountDigitsAndSeparatorProvider;
    this.isAmountMatchingConfigRegexProvider = isAmountMatchingConfigRegexProvider;
  }

  @Override
  public SanitizeAmountInputUseCase get() {
    // Each get() calls both providers once and builds a fresh SanitizeAmountInputUseCase. Only the
    // providers decide whether the converter and matcher are new or reused.
    return newInstance(convertAmountDigitsAndSeparatorProvider.get(), isAmountMatchingConfigRegexProvider.get());
  }

  public static SanitizeAmountInputUseCase_Factory create(
      Provider<ConvertAmountDigitsAndSeparatorUseCase> convertAmountDigitsAndSeparatorProvider,
      Provider<IsAmountMatchingConfigRegexUseCase> isAmountMatchingConfigRegexProvider) {
    return new SanitizeAmountInputUseCase_Factory(convertAmountDigitsAndSeparatorProvider, isAmountMatchingConfigRegexProvider);
  }

  public static SanitizeAmountInputUseCase newInstance(
      ConvertAmountDigitsAndSeparatorUseCase convertAmountDigitsAndSeparatorUseCase,
      IsAmountMatchingConfigRegexUseCase isAmountMatchingConfigRegexUseCase) {
    return new SanitizeAmountInputUseCase(convertAmountDigitsAndSeparatorUseCase, isAmountMatchingConfigRegexUseCase);
  }
}
