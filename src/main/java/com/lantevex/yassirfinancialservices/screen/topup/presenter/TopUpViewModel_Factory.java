/*
 * Builds TopUpViewModel instances that need a SavedStateHandle, known only at creation time,
 * alongside seven injected use cases for balance lookup, top-up session creation and events, input
 * currency creation, limit checks, fee calculation and analytics logging. Unlike the other
 * factories here, it does not implement Factory and has no no-argument get, so callers must pass
 * the handle to get. TopUpViewModel_Factory_Impl wraps this class to expose that call through
 * TopUpViewModel.Factory. Providers are stored at construction and resolved only per get call.
 */
package com.lantevex.yassirfinancialservices.screen.topup.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CalculateFeeUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CreateInputCurrencyUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.IsCurrencyWithinTopUpLimitsUseCase;
import com.lantevex.yassirfinancialservices.domain.epayment.usecase.CreateTopUpSessionUseCase;
import com.lantevex.yassirfinancialservices.domain.epayment.usecase.ObserveTopUpSessionEventsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase;

import javax.inject.Provider;

public final class TopUpViewModel_Factory {
  private final Provider<GetUserBalanceUseCase> getUserBalanceProvider;

  private final Provider<CreateTopUpSessionUseCase> createTopUpSessionProvider;

  private final Provider<ObserveTopUpSessionEventsUseCase> observeTopUpSessionEventsProvider;

  private final Provider<CreateInputCurrencyUseCase> createInputCurrencyProvider;

  private final Provider<IsCurrencyWithinTopUpLimitsUseCase> isCurrencyWithinLimitsProvider;

  private final Provider<CalculateFeeUseCase> calculateFeeUseCaseProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public TopUpViewModel_Factory(Provider<GetUserBalanceUseCase> getUserBalanceProvider,
      Provider<CreateTopUpSessionUseCase> createTopUpSessionProvider,
      Provider<ObserveTopUpSessionEventsUseCase> observeTopUpSessionEventsProvider,
      Provider<CreateInputCurrencyUseCase> createInputCurrencyProvider,
      Provider<IsCurrencyWithinTopUpLimitsUseCase> isCurrencyWithinLimitsProvider,
      Provider<CalculateFeeUseCase> calculateFeeUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getUserBalanceProvider = getUserBalanceProvider;
    this.createTopUpSessionProvider = createTopUpSessionProvider;
    this.observeTopUpSessionEventsProvider = observeTopUpSessionEventsProvider;
    this.createInputCurrencyProvider = createInputCurrencyProvider;
    this.isCurrencyWithinLimitsProvider = isCurrencyWithinLimitsProvider;
    this.calculateFeeUseCaseProvider = calculateFeeUseCaseProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  /**
   * The handle is passed through unchanged as the first argument, then each provider is resolved
   * once for this view model, so two calls with different handles yield two separate view models
   * whose use cases come from the same providers.
   */
  public TopUpViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getUserBalanceProvider.get(), createTopUpSessionProvider.get(), observeTopUpSessionEventsProvider.get(), createInputCurrencyProvider.get(), isCurrencyWithinLimitsProvider.get(), calculateFeeUseCaseProvider.get(), logAnalyticsEventProvider.get());
  }

  /**
   * Takes the seven providers in the same order as the constructor and only stores them, so a null
   * provider fails later in get rather than here.
   */
  public static TopUpViewModel_Factory create(
      Provider<GetUserBalanceUseCase> getUserBalanceProvider,
      Provider<CreateTopUpSessionUseCase> createTopUpSessionProvider,
      Provider<ObserveTopUpSessionEventsUseCase> observeTopUpSessionEventsProvider,
      Provider<CreateInputCurrencyUseCase> createInputCurrencyProvider,
      Provider<IsCurrencyWithinTopUpLimitsUseCase> isCurrencyWithinLimitsProvider,
      Provider<CalculateFeeUseCase> calculateFeeUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new TopUpViewModel_Factory(getUserBalanceProvider, createTopUpSessionProvider, observeTopUpSessionEventsProvider, createInputCurrencyProvider, isCurrencyWithinLimitsProvider, calculateFeeUseCaseProvider, logAnalyticsEventProvider);
  }

  /**
   * Places savedStateHandle ahead of the injected use cases; this is the only spot that calls the
   * TopUpViewModel constructor, so a change to that constructor's parameters must be mirrored here
   * and in get.
   */
  public static TopUpViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUserBalanceUseCase getUserBalance, CreateTopUpSessionUseCase createTopUpSession,
      ObserveTopUpSessionEventsUseCase observeTopUpSessionEvents,
      CreateInputCurrencyUseCase createInputCurrency,
      IsCurrencyWithinTopUpLimitsUseCase isCurrencyWithinLimits,
      CalculateFeeUseCase calculateFeeUseCase, LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    return new TopUpViewModel(savedStateHandle, getUserBalance, createTopUpSession, observeTopUpSessionEvents, createInputCurrency, isCurrencyWithinLimits, calculateFeeUseCase, logAnalyticsEventUseCase);
  }
}
