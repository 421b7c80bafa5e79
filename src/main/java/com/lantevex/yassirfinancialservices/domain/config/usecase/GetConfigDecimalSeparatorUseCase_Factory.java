/*
 * Creates GetConfigDecimalSeparatorUseCase by taking a LocaleConfigRepository from its provider on
 * each get() call and passing it to the use case constructor through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.LocaleConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigDecimalSeparatorUseCase_Factory implements Factory<GetConfigDecimalSeparatorUseCase> {
  private final Provider<LocaleConfigRepository> localeConfigRepositoryProvider;

  public GetConfigDecimalSeparatorUseCase_Factory(
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider) {
    this.localeConfigRepositoryProvider = localeConfigRepositoryProvider;
  }

  @Override
  public GetConfigDecimalSeparatorUseCase get() {
    // A new use case is built on every call; whether the repository is shared depends on how its
    // provider is bound.
    return newInstance(localeConfigRepositoryProvider.get());
  }

  public static GetConfigDecimalSeparatorUseCase_Factory create(
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider) {
    return new GetConfigDecimalSeparatorUseCase_Factory(localeConfigRepositoryProvider);
  }

  /**
   * Can be called without a provider when a repository is already at hand.
   */
  public static GetConfigDecimalSeparatorUseCase newInstance(
      LocaleConfigRepository localeConfigRepository) {
    return new GetConfigDecimalSeparatorUseCase(localeConfigRepository);
  }
}
