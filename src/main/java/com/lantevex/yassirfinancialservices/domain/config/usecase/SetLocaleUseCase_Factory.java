/*
 * Supplies SetLocaleUseCase, built from a LocaleConfigRepository taken from a provider each time
 * get() runs and passed to the constructor through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.LocaleConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLocaleUseCase_Factory implements Factory<SetLocaleUseCase> {
  /**
   * GetConfigDecimalSeparatorUseCase also depends on this repository type; the provider decides
   * whether they share it, not this class.
   */
  private final Provider<LocaleConfigRepository> localeConfigRepositoryProvider;

  public SetLocaleUseCase_Factory(
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider) {
    this.localeConfigRepositoryProvider = localeConfigRepositoryProvider;
  }

  @Override
  public SetLocaleUseCase get() {
    return newInstance(localeConfigRepositoryProvider.get());
  }

  public static SetLocaleUseCase_Factory create(
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider) {
    return new SetLocaleUseCase_Factory(localeConfigRepositoryProvider);
  }

  public static SetLocaleUseCase newInstance(LocaleConfigRepository localeConfigRepository) {
    return new SetLocaleUseCase(localeConfigRepository);
  }
}
