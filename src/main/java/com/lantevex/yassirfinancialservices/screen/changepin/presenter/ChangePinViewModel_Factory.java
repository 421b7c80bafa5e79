/*
 * Builds ChangePinViewModel instances that pair a per-call SavedStateHandle with three
 * dependencies: a PIN code validator, the change-PIN use case and the analytics use case. The
 * constructor or create stores the three providers. get resolves them at call time and passes
 * them, with the handle, to newInstance, which invokes the view model constructor.
 * ChangePinViewModel_Factory_Impl reaches this class through get.
 */
package com.lantevex.yassirfinancialservices.screen.changepin.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.common.validation.pin.PinCodeValidator;
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ChangeUserPinUseCase;

import javax.inject.Provider;

public final class ChangePinViewModel_Factory {
  /**
   * Each field is a provider, not a value, so the validator and use cases are looked up anew on
   * every get rather than once at construction.
   */
  private final Provider<PinCodeValidator> pinCodeValidatorProvider;

  private final Provider<ChangeUserPinUseCase> changeUserPinProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public ChangePinViewModel_Factory(Provider<PinCodeValidator> pinCodeValidatorProvider,
      Provider<ChangeUserPinUseCase> changeUserPinProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.pinCodeValidatorProvider = pinCodeValidatorProvider;
    this.changeUserPinProvider = changeUserPinProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  public ChangePinViewModel get(SavedStateHandle handle) {
    // Provider order here must match newInstance and the constructor: validator, change-PIN use
    // case, analytics; the handle goes first unchanged.
    return newInstance(handle, pinCodeValidatorProvider.get(), changeUserPinProvider.get(), logAnalyticsEventProvider.get());
  }

  public static ChangePinViewModel_Factory create(
      Provider<PinCodeValidator> pinCodeValidatorProvider,
      Provider<ChangeUserPinUseCase> changeUserPinProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    // Stores the providers in a new factory without resolving any of them.
    return new ChangePinViewModel_Factory(pinCodeValidatorProvider, changeUserPinProvider, logAnalyticsEventProvider);
  }

  public static ChangePinViewModel newInstance(SavedStateHandle handle,
      PinCodeValidator pinCodeValidator, ChangeUserPinUseCase changeUserPin,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    // Direct path that needs every dependency already built; no provider is touched.
    return new ChangePinViewModel(handle, pinCodeValidator, changeUserPin, logAnalyticsEventUseCase);
  }
}
