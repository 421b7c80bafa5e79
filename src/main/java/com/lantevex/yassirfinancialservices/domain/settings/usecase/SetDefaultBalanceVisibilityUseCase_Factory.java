/*
 * Produces SetDefaultBalanceVisibilityUseCase instances for Dagger, passing a SettingsRepository
 * from the stored provider to the use case constructor.
 */
package com.lantevex.yassirfinancialservices.domain.settings.usecase;

import com.lantevex.yassirfinancialservices.domain.settings.data.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDefaultBalanceVisibilityUseCase_Factory implements Factory<SetDefaultBalanceVisibilityUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SetDefaultBalanceVisibilityUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetDefaultBalanceVisibilityUseCase get() {
    // The repository is resolved at call time, not when the factory is built, and the returned use
    // case is always a new object.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static SetDefaultBalanceVisibilityUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SetDefaultBalanceVisibilityUseCase_Factory(settingsRepositoryProvider);
  }

  public static SetDefaultBalanceVisibilityUseCase newInstance(
      SettingsRepository settingsRepository) {
    return new SetDefaultBalanceVisibilityUseCase(settingsRepository);
  }
}
