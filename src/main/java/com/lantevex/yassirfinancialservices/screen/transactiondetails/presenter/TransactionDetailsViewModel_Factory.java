/*
 * Builds TransactionDetailsViewModel instances from a caller-supplied SavedStateHandle plus two
 * use cases taken from injected providers. The providers are set once at construction, and get
 * resolves them on each call and passes everything to newInstance, the only place the constructor
 * runs. The class implements no factory interface itself; TransactionDetailsViewModel_Factory_Impl
 * adapts it to TransactionDetailsViewModel.Factory.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionByIdUseCase;

import javax.inject.Provider;

public final class TransactionDetailsViewModel_Factory {
  private final Provider<GetTransactionByIdUseCase> getTransactionByIdProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public TransactionDetailsViewModel_Factory(
      Provider<GetTransactionByIdUseCase> getTransactionByIdProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getTransactionByIdProvider = getTransactionByIdProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  /**
   * The handle is not stored, so one factory can serve many handles. Java evaluates arguments left
   * to right, so the transaction lookup provider is queried before the analytics one.
   */
  public TransactionDetailsViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getTransactionByIdProvider.get(), logAnalyticsEventProvider.get());
  }

  public static TransactionDetailsViewModel_Factory create(
      Provider<GetTransactionByIdUseCase> getTransactionByIdProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new TransactionDetailsViewModel_Factory(getTransactionByIdProvider, logAnalyticsEventProvider);
  }

  public static TransactionDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetTransactionByIdUseCase getTransactionByIdUseCase,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    return new TransactionDetailsViewModel(savedStateHandle, getTransactionByIdUseCase, logAnalyticsEventUseCase);
  }
}
