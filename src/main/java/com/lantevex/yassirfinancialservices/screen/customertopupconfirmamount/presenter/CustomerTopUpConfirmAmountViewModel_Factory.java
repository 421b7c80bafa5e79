/*
 * Builds CustomerTopUpConfirmAmountViewModel instances from three injected dependencies plus a
 * SavedStateHandle passed in by the caller. The dependencies are the transaction-cancel use case,
 * the cancelled-transaction flow use case and the analytics use case. The providers are stored at
 * construction and resolved on each get call, and newInstance is the only place the view-model
 * constructor is invoked. CustomerTopUpConfirmAmountViewModel_Factory_Impl wraps this class to
 * serve the view model's Factory interface.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CancelTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase;

import javax.inject.Provider;

public final class CustomerTopUpConfirmAmountViewModel_Factory {
  private final Provider<CancelTransactionUseCase> cancelTransactionProvider;

  private final Provider<IsTransactionCancelledFlowUseCase> isTransactionCancelledFlowUseCaseProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public CustomerTopUpConfirmAmountViewModel_Factory(
      Provider<CancelTransactionUseCase> cancelTransactionProvider,
      Provider<IsTransactionCancelledFlowUseCase> isTransactionCancelledFlowUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.cancelTransactionProvider = cancelTransactionProvider;
    this.isTransactionCancelledFlowUseCaseProvider = isTransactionCancelledFlowUseCaseProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  /**
   * Unlike the other screens' factories, the handle goes third here, between the flow use case and
   * the analytics use case, matching newInstance's parameter order; keep that position when adding
   * dependencies.
   */
  public CustomerTopUpConfirmAmountViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(cancelTransactionProvider.get(), isTransactionCancelledFlowUseCaseProvider.get(), savedStateHandle, logAnalyticsEventProvider.get());
  }

  public static CustomerTopUpConfirmAmountViewModel_Factory create(
      Provider<CancelTransactionUseCase> cancelTransactionProvider,
      Provider<IsTransactionCancelledFlowUseCase> isTransactionCancelledFlowUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new CustomerTopUpConfirmAmountViewModel_Factory(cancelTransactionProvider, isTransactionCancelledFlowUseCaseProvider, logAnalyticsEventProvider);
  }

  public static CustomerTopUpConfirmAmountViewModel newInstance(
      CancelTransactionUseCase cancelTransaction,
      IsTransactionCancelledFlowUseCase isTransactionCancelledFlowUseCase,
      SavedStateHandle savedStateHandle, LogAnalyticsEventUseCase logAnalyticsEvent) {
    return new CustomerTopUpConfirmAmountViewModel(cancelTransaction, isTransactionCancelledFlowUseCase, savedStateHandle, logAnalyticsEvent);
  }
}
