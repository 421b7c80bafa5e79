/*
 * Supplies ValidatePinViewModel instances through Dagger's Factory interface from a PIN-validation
 * use case and the analytics logger. The constructor only stores the two providers; nothing is
 * resolved until get, which pulls one value from each and delegates to newInstance.
 */
package com.lantevex.yassirfinancialservices.screen.validatepin.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateUserPinUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidatePinViewModel_Factory implements Factory<ValidatePinViewModel> {
  private final Provider<ValidateUserPinUseCase> validateUserPinProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public ValidatePinViewModel_Factory(Provider<ValidateUserPinUseCase> validateUserPinProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.validateUserPinProvider = validateUserPinProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  /**
   * Each call resolves the providers again, PIN validation first and then analytics, and returns a
   * new view model, so callers that want a shared instance must keep the result themselves.
   */
  @Override
  public ValidatePinViewModel get() {
    return newInstance(validateUserPinProvider.get(), logAnalyticsEventProvider.get());
  }

  public static ValidatePinViewModel_Factory create(
      Provider<ValidateUserPinUseCase> validateUserPinProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new ValidatePinViewModel_Factory(validateUserPinProvider, logAnalyticsEventProvider);
  }

  /**
   * Takes resolved use cases directly and bypasses the providers.
   */
  public static ValidatePinViewModel newInstance(ValidateUserPinUseCase validateUserPinUseCase,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    return new ValidatePinViewModel(validateUserPinUseCase, logAnalyticsEventUseCase);
  }
}
