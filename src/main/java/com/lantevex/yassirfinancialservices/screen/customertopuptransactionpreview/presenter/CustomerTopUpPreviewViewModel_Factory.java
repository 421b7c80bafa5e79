/*
 * Builds CustomerTopUpPreviewViewModel from six injected use cases plus a SavedStateHandle that
 * the caller supplies at creation time. Unlike a plain Dagger Factory it has no no-argument get.
 * The handle cannot come from the graph, so get takes it as a parameter and passes it last to
 * newInstance. CustomerTopUpPreviewViewModel_Factory_Impl wraps an instance of this class and
 * forwards each create call here, which is how the ViewModel's Factory interface is met.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.HasSufficientFundsUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CancelTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionDetailsUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase;

import javax.inject.Provider;

/**
 * Does not implement Dagger's Factory, because get needs a SavedStateHandle and Factory.get takes
 * no arguments.
 */
public final class CustomerTopUpPreviewViewModel_Factory {
  /**
   * Each provider field is read only inside get, once per ViewModel built.
   */
  private final Provider<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider;

  private final Provider<GetUserBalanceUseCase> getUserBalanceProvider;

  private final Provider<HasSufficientFundsUseCase> hasSufficientFundsUseCaseProvider;

  private final Provider<CancelTransactionUseCase> cancelTransactionProvider;

  private final Provider<IsTransactionCancelledFlowUseCase> isTransactionCancelledFlowUseCaseProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public CustomerTopUpPreviewViewModel_Factory(
      Provider<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider,
      Provider<GetUserBalanceUseCase> getUserBalanceProvider,
      Provider<HasSufficientFundsUseCase> hasSufficientFundsUseCaseProvider,
      Provider<CancelTransactionUseCase> cancelTransactionProvider,
      Provider<IsTransactionCancelledFlowUseCase> isTransactionCancelledFlowUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getTransactionDetailsUseCaseProvider = getTransactionDetailsUseCaseProvider;
    this.getUserBalanceProvider = getUserBalanceProvider;
    this.hasSufficientFundsUseCaseProvider = hasSufficientFundsUseCaseProvider;
    this.cancelTransactionProvider = cancelTransactionProvider;
    this.isTransactionCancelledFlowUseCaseProvider = isTransactionCancelledFlowUseCaseProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  /**
   * Resolves all six providers on each call, then appends the caller's handle. The handle is not
   * checked for null here and goes straight to the ViewModel constructor.
   */
  public CustomerTopUpPreviewViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(getTransactionDetailsUseCaseProvider.get(), getUserBalanceProvider.get(), hasSufficientFundsUseCaseProvider.get(), cancelTransactionProvider.get(), isTransactionCancelledFlowUseCaseProvider.get(), logAnalyticsEventProvider.get(), savedStateHandle);
  }

  /**
   * Only stores the providers and resolves none of them. The same factory can therefore build one
   * ViewModel for each SavedStateHandle it is later given.
   */
  public static CustomerTopUpPreviewViewModel_Factory create(
      Provider<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider,
      Provider<GetUserBalanceUseCase> getUserBalanceProvider,
      Provider<HasSufficientFundsUseCase> hasSufficientFundsUseCaseProvider,
      Provider<CancelTransactionUseCase> cancelTransactionProvider,
      Provider<IsTransactionCancelledFlowUseCase> isTransactionCancelledFlowUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new CustomerTopUpPreviewViewModel_Factory(getTransactionDetailsUseCaseProvider, getUserBalanceProvider, hasSufficientFundsUseCaseProvider, cancelTransactionProvider, isTransactionCancelledFlowUseCaseProvider, logAnalyticsEventProvider);
  }

  public static CustomerTopUpPreviewViewModel newInstance(
      GetTransactionDetailsUseCase getTransactionDetailsUseCase,
      GetUserBalanceUseCase getUserBalanceUseCase,
      HasSufficientFundsUseCase hasSufficientFundsUseCase,
      CancelTransactionUseCase cancelTransactionUseCase,
      IsTransactionCancelledFlowUseCase isTransactionCancelledFlowUseCase,
      LogAnalyticsEventUseCase logAnalyticsEvent, SavedStateHandle savedStateHandle) {
    // The handle must stay the final constructor argument, and the six use cases keep the same
    // order as the fields and the create parameters.
    return new CustomerTopUpPreviewViewModel(getTransactionDetailsUseCase, getUserBalanceUseCase, hasSufficientFundsUseCase, cancelTransactionUseCase, isTransactionCancelledFlowUseCase, logAnalyticsEvent, savedStateHandle);
  }
}
