/*
 * Supplies TransactionsViewModel instances through Dagger's Factory interface, combining a pager
 * use case and an analytics logger taken from injected providers. The providers are fixed at
 * construction, and each get call resolves both and passes them to newInstance, the single path to
 * the constructor, so no state is kept between calls.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsPagerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  private final Provider<GetTransactionsPagerUseCase> getTransactionsPagerProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public TransactionsViewModel_Factory(
      Provider<GetTransactionsPagerUseCase> getTransactionsPagerProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getTransactionsPagerProvider = getTransactionsPagerProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  /**
   * Both providers are resolved again on every call, the pager one first, and a new view model is
   * returned each time; whether the use cases themselves are new depends on how those bindings are
   * scoped.
   */
  @Override
  public TransactionsViewModel get() {
    return newInstance(getTransactionsPagerProvider.get(), logAnalyticsEventProvider.get());
  }

  public static TransactionsViewModel_Factory create(
      Provider<GetTransactionsPagerUseCase> getTransactionsPagerProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new TransactionsViewModel_Factory(getTransactionsPagerProvider, logAnalyticsEventProvider);
  }

  public static TransactionsViewModel newInstance(
      GetTransactionsPagerUseCase getTransactionsPagerUseCase,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    return new TransactionsViewModel(getTransactionsPagerUseCase, logAnalyticsEventUseCase);
  }
}
