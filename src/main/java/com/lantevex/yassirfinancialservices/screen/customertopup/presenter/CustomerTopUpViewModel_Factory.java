/*
 * Builds CustomerTopUpViewModel instances from a SavedStateHandle supplied by the caller plus six
 * injected use cases. These cover the user balance, input currency creation, the top-up limit and
 * sufficient-funds checks, customer transaction creation and analytics logging. The constructor
 * only stores the six providers. get resolves each provider when called and passes the results,
 * handle first, to newInstance, which alone invokes the view-model constructor. Because the handle
 * is supplied per call, this is not a plain Dagger Factory and is reached through
 * CustomerTopUpViewModel_Factory_Impl.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CreateInputCurrencyUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.HasSufficientFundsUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.IsCurrencyWithinTopUpLimitsUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateCustomerTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase;

import javax.inject.Provider;

public final class CustomerTopUpViewModel_Factory {
  private final Provider<GetUserBalanceUseCase> getUserBalanceProvider;

  private final Provider<CreateInputCurrencyUseCase> createInputCurrencyProvider;

  private final Provider<IsCurrencyWithinTopUpLimitsUseCase> isCurrencyWithinLimitsProvider;

  private final Provider<HasSufficientFundsUseCase> hasSufficientFundsProvider;

  private final Provider<CreateCustomerTransactionUseCase> createCustomerTransactionProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public CustomerTopUpViewModel_Factory(Provider<GetUserBalanceUseCase> getUserBalanceProvider,
      Provider<CreateInputCurrencyUseCase> createInputCurrencyProvider,
      Provider<IsCurrencyWithinTopUpLimitsUseCase> isCurrencyWithinLimitsProvider,
      Provider<HasSufficientFundsUseCase> hasSufficientFundsProvider,
      Provider<CreateCustomerTransactionUseCase> createCustomerTransactionProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getUserBalanceProvider = getUserBalanceProvider;
    this.createInputCurrencyProvider = createInputCurrencyProvider;
    this.isCurrencyWithinLimitsProvider = isCurrencyWithinLimitsProvider;
    this.hasSufficientFundsProvider = hasSufficientFundsProvider;
    this.createCustomerTransactionProvider = createCustomerTransactionProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  /**
   * Providers are resolved left to right on every call, so each new view model gets whatever each
   * provider returns at that moment. A provider that throws stops construction before any view
   * model exists.
   */
  public CustomerTopUpViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getUserBalanceProvider.get(), createInputCurrencyProvider.get(), isCurrencyWithinLimitsProvider.get(), hasSufficientFundsProvider.get(), createCustomerTransactionProvider.get(), logAnalyticsEventProvider.get());
  }

  /**
   * Static counterpart of the constructor, for building the factory from providers without calling
   * new directly.
   */
  public static CustomerTopUpViewModel_Factory create(
      Provider<GetUserBalanceUseCase> getUserBalanceProvider,
      Provider<CreateInputCurrencyUseCase> createInputCurrencyProvider,
      Provider<IsCurrencyWithinTopUpLimitsUseCase> isCurrencyWithinLimitsProvider,
      Provider<HasSufficientFundsUseCase> hasSufficientFundsProvider,
      Provider<CreateCustomerTransactionUseCase> createCustomerTransactionProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new CustomerTopUpViewModel_Factory(getUserBalanceProvider, createInputCurrencyProvider, isCurrencyWithinLimitsProvider, hasSufficientFundsProvider, createCustomerTransactionProvider, logAnalyticsEventProvider);
  }

  /**
   * Arguments go to the CustomerTopUpViewModel constructor in the order they arrive, with the
   * handle first; keep this order in step with that constructor when adding or removing a
   * dependency.
   */
  public static CustomerTopUpViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUserBalanceUseCase getUserBalance, CreateInputCurrencyUseCase createInputCurrency,
      IsCurrencyWithinTopUpLimitsUseCase isCurrencyWithinLimits,
      HasSufficientFundsUseCase hasSufficientFunds,
      CreateCustomerTransactionUseCase createCustomerTransaction,
      LogAnalyticsEventUseCase logAnalyticsEvent) {
    return new CustomerTopUpViewModel(savedStateHandle, getUserBalance, createInputCurrency, isCurrencyWithinLimits, hasSufficientFunds, createCustomerTransaction, logAnalyticsEvent);
  }
}
