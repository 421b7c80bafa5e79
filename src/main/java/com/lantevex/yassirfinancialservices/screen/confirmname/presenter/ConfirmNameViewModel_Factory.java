/*
 * Supplies ConfirmNameViewModel through the no-argument Factory contract. Unlike the factories
 * that take a SavedStateHandle, get needs no input at call time. It resolves the
 * onboarding-details and analytics providers and passes them to newInstance, which calls the view
 * model constructor.
 */
package com.lantevex.yassirfinancialservices.screen.confirmname.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmNameViewModel_Factory implements Factory<ConfirmNameViewModel> {
  /**
   * Both dependencies are held as providers, so each get call resolves them afresh; whether that
   * yields shared objects depends on their bindings' scope.
   */
  private final Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public ConfirmNameViewModel_Factory(
      Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getUserOnboardingDetailsProvider = getUserOnboardingDetailsProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  @Override
  public ConfirmNameViewModel get() {
    // Resolves onboarding details before analytics, the order the constructor expects.
    return newInstance(getUserOnboardingDetailsProvider.get(), logAnalyticsEventProvider.get());
  }

  public static ConfirmNameViewModel_Factory create(
      Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    // Only records the providers; nothing is resolved until get runs.
    return new ConfirmNameViewModel_Factory(getUserOnboardingDetailsProvider, logAnalyticsEventProvider);
  }

  public static ConfirmNameViewModel newInstance(
      GetUserOnboardingDetailsUseCase getUserOnboardingDetailsUseCase,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    // Builds the view model straight from supplied objects, bypassing the providers, so arguments
    // must follow constructor order.
    return new ConfirmNameViewModel(getUserOnboardingDetailsUseCase, logAnalyticsEventUseCase);
  }
}
