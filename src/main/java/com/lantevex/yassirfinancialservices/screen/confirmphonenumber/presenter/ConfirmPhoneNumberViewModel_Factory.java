/*
 * Builds ConfirmPhoneNumberViewModel instances for Dagger from two providers: one for the
 * onboarding-details use case and one for the analytics use case. The constructor only stores the
 * providers. Each get() call asks both providers for a value and hands the results to newInstance,
 * which is the only place that calls the view-model constructor. Nothing else is stored, so get()
 * can be called any number of times once the factory exists.
 */
package com.lantevex.yassirfinancialservices.screen.confirmphonenumber.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPhoneNumberViewModel_Factory implements Factory<ConfirmPhoneNumberViewModel> {
  private final Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public ConfirmPhoneNumberViewModel_Factory(
      Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getUserOnboardingDetailsProvider = getUserOnboardingDetailsProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  @Override
  public ConfirmPhoneNumberViewModel get() {
    // Both dependencies are resolved at call time, so the view model receives whatever each
    // provider yields at that moment, not values captured when the factory was built.
    return newInstance(getUserOnboardingDetailsProvider.get(), logAnalyticsEventProvider.get());
  }

  public static ConfirmPhoneNumberViewModel_Factory create(
      Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new ConfirmPhoneNumberViewModel_Factory(getUserOnboardingDetailsProvider, logAnalyticsEventProvider);
  }

  public static ConfirmPhoneNumberViewModel newInstance(
      GetUserOnboardingDetailsUseCase getUserOnboardingDetailsUseCase,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    return new ConfirmPhoneNumberViewModel(getUserOnboardingDetailsUseCase, logAnalyticsEventUseCase);
  }
}
