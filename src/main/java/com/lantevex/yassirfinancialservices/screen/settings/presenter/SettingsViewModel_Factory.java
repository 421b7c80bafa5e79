/*
 * Builds SettingsViewModel instances for Dagger from providers of GetUserDetailsUseCase,
 * LogAnalyticsEventUseCase and LogOutAgentUseCase. The constructor only stores the providers.
 * Every get call resolves all three and hands them to newInstance, which calls the view-model
 * constructor directly.
 */
package com.lantevex.yassirfinancialservices.screen.settings.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutAgentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GetUserDetailsUseCase> getUserDetailsProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  private final Provider<LogOutAgentUseCase> logOutAgentUseCaseProvider;

  public SettingsViewModel_Factory(Provider<GetUserDetailsUseCase> getUserDetailsProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider,
      Provider<LogOutAgentUseCase> logOutAgentUseCaseProvider) {
    this.getUserDetailsProvider = getUserDetailsProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
    this.logOutAgentUseCaseProvider = logOutAgentUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The three providers are resolved in field order, so a provider that throws stops
    // construction before the constructor runs.
    return newInstance(getUserDetailsProvider.get(), logAnalyticsEventProvider.get(), logOutAgentUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<GetUserDetailsUseCase> getUserDetailsProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider,
      Provider<LogOutAgentUseCase> logOutAgentUseCaseProvider) {
    return new SettingsViewModel_Factory(getUserDetailsProvider, logAnalyticsEventProvider, logOutAgentUseCaseProvider);
  }

  public static SettingsViewModel newInstance(GetUserDetailsUseCase getUserDetails,
      LogAnalyticsEventUseCase logAnalyticsEvent, LogOutAgentUseCase logOutAgentUseCase) {
    // The arguments must stay in the SettingsViewModel constructor's order.
    return new SettingsViewModel(getUserDetails, logAnalyticsEvent, logOutAgentUseCase);
  }
}
