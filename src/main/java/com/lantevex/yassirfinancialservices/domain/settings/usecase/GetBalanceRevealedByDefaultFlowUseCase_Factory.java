/*
 * Produces GetBalanceRevealedByDefaultFlowUseCase instances for Dagger, each built around a
 * SettingsRepository. The provider is kept from construction, and every get() call asks it for a
 * repository and hands that to newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.settings.usecase;

import com.lantevex.yassirfinancialservices.domain.settings.data.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBalanceRevealedByDefaultFlowUseCase_Factory implements Factory<GetBalanceRevealedByDefaultFlowUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetBalanceRevealedByDefaultFlowUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetBalanceRevealedByDefaultFlowUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  /**
   * Wraps the provider in a new factory; nothing is resolved until get() is called.
   */
  public static GetBalanceRevealedByDefaultFlowUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetBalanceRevealedByDefaultFlowUseCase_Factory(settingsRepositoryProvider);
  }

  public static GetBalanceRevealedByDefaultFlowUseCase newInstance(
      SettingsRepository settingsRepository) {
    return new GetBalanceRevealedByDefaultFlowUseCase(settingsRepository);
  }
}
