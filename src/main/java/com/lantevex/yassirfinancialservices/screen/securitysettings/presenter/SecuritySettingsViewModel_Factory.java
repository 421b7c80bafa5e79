/*
 * Builds SecuritySettingsViewModel instances for Dagger from three providers: one for
 * GetBalanceRevealedByDefaultFlowUseCase, one for SetDefaultBalanceVisibilityUseCase and one for
 * LogAnalyticsEventUseCase. The providers are captured once in the constructor, and each get
 * resolves all three again before calling newInstance. The static create method builds the factory
 * from providers. The static newInstance method builds a view model from objects the caller
 * already holds.
 */
package com.lantevex.yassirfinancialservices.screen.securitysettings.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.settings.usecase.GetBalanceRevealedByDefaultFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.settings.usecase.SetDefaultBalanceVisibilityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecuritySettingsViewModel_Factory implements Factory<SecuritySettingsViewModel> {
  /**
   * Only the provider is kept here, not the use case, so the object itself is obtained afresh or
   * reused on each get, as this provider's binding decides.
   */
  private final Provider<GetBalanceRevealedByDefaultFlowUseCase> getBalanceRevealedByDefaultFlowProvider;

  private final Provider<SetDefaultBalanceVisibilityUseCase> setDefaultBalanceVisibilityProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public SecuritySettingsViewModel_Factory(
      Provider<GetBalanceRevealedByDefaultFlowUseCase> getBalanceRevealedByDefaultFlowProvider,
      Provider<SetDefaultBalanceVisibilityUseCase> setDefaultBalanceVisibilityProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getBalanceRevealedByDefaultFlowProvider = getBalanceRevealedByDefaultFlowProvider;
    this.setDefaultBalanceVisibilityProvider = setDefaultBalanceVisibilityProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  @Override
  public SecuritySettingsViewModel get() {
    // The providers are resolved in constructor-parameter order, and a failure in any of them
    // means no view model is created.
    return newInstance(getBalanceRevealedByDefaultFlowProvider.get(), setDefaultBalanceVisibilityProvider.get(), logAnalyticsEventProvider.get());
  }

  public static SecuritySettingsViewModel_Factory create(
      Provider<GetBalanceRevealedByDefaultFlowUseCase> getBalanceRevealedByDefaultFlowProvider,
      Provider<SetDefaultBalanceVisibilityUseCase> setDefaultBalanceVisibilityProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new SecuritySettingsViewModel_Factory(getBalanceRevealedByDefaultFlowProvider, setDefaultBalanceVisibilityProvider, logAnalyticsEventProvider);
  }

  public static SecuritySettingsViewModel newInstance(
      GetBalanceRevealedByDefaultFlowUseCase getBalanceRevealedByDefaultFlow,
      SetDefaultBalanceVisibilityUseCase setDefaultBalanceVisibility,
      LogAnalyticsEventUseCase logAnalyticsEvent) {
    // The order is fixed by the constructor: the getter use case, then the setter use case, then
    // the analytics logger.
    return new SecuritySettingsViewModel(getBalanceRevealedByDefaultFlow, setDefaultBalanceVisibility, logAnalyticsEvent);
  }
}
