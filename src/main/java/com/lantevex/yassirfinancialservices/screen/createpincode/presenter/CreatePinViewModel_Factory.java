/*
 * Builds CreatePinViewModel instances from a SavedStateHandle supplied by the caller plus four
 * injected dependencies: a PIN validator and the wallet-creation, PIN-reset and analytics use
 * cases. The constructor holds the four providers. Because the handle does not come from a
 * provider, get takes it as a parameter and passes it, with freshly resolved dependencies, to
 * newInstance. This class does not implement Dagger's Factory interface;
 * CreatePinViewModel_Factory_Impl wraps it to offer the create(SavedStateHandle) method that
 * callers use.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.common.validation.pin.PinCodeValidator;
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.CreateWalletUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ResetPinUseCase;

import javax.inject.Provider;

public final class CreatePinViewModel_Factory {
  private final Provider<PinCodeValidator> pinCodeValidatorProvider;

  private final Provider<CreateWalletUseCase> createUserWalletProvider;

  private final Provider<ResetPinUseCase> resetPinProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public CreatePinViewModel_Factory(Provider<PinCodeValidator> pinCodeValidatorProvider,
      Provider<CreateWalletUseCase> createUserWalletProvider,
      Provider<ResetPinUseCase> resetPinProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.pinCodeValidatorProvider = pinCodeValidatorProvider;
    this.createUserWalletProvider = createUserWalletProvider;
    this.resetPinProvider = resetPinProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  /**
   * Each call resolves all four providers again, so two view models built by one factory share a
   * dependency only if its provider returns the same instance.
   */
  public CreatePinViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, pinCodeValidatorProvider.get(), createUserWalletProvider.get(), resetPinProvider.get(), logAnalyticsEventProvider.get());
  }

  public static CreatePinViewModel_Factory create(
      Provider<PinCodeValidator> pinCodeValidatorProvider,
      Provider<CreateWalletUseCase> createUserWalletProvider,
      Provider<ResetPinUseCase> resetPinProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new CreatePinViewModel_Factory(pinCodeValidatorProvider, createUserWalletProvider, resetPinProvider, logAnalyticsEventProvider);
  }

  /**
   * Static entry point that builds the view model directly from explicit dependencies, bypassing
   * the providers.
   */
  public static CreatePinViewModel newInstance(SavedStateHandle savedStateHandle,
      PinCodeValidator pinCodeValidator, CreateWalletUseCase createUserWallet,
      ResetPinUseCase resetPin, LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    return new CreatePinViewModel(savedStateHandle, pinCodeValidator, createUserWallet, resetPin, logAnalyticsEventUseCase);
  }
}
