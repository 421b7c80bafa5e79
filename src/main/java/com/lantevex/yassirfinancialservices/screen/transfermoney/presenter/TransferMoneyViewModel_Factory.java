/*
 * Supplies TransferMoneyViewModel instances through Dagger's Factory interface, pairing a
 * contact-list use case with the analytics logger. Both providers are stored once, and get
 * resolves them and hands them to newInstance, which alone calls the constructor.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.transfermoney.usecase.GetContactListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferMoneyViewModel_Factory implements Factory<TransferMoneyViewModel> {
  private final Provider<GetContactListUseCase> getContactListProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public TransferMoneyViewModel_Factory(Provider<GetContactListUseCase> getContactListProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getContactListProvider = getContactListProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  @Override
  public TransferMoneyViewModel get() {
    return newInstance(getContactListProvider.get(), logAnalyticsEventProvider.get());
  }

  /**
   * Equivalent to the public constructor; it gives callers a static entry point that takes the
   * same two providers in the same order.
   */
  public static TransferMoneyViewModel_Factory create(
      Provider<GetContactListUseCase> getContactListProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new TransferMoneyViewModel_Factory(getContactListProvider, logAnalyticsEventProvider);
  }

  /**
   * Takes already resolved use cases and bypasses the providers, so a view model can be built
   * without any provider wiring.
   */
  public static TransferMoneyViewModel newInstance(GetContactListUseCase getContactListUseCase,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    return new TransferMoneyViewModel(getContactListUseCase, logAnalyticsEventUseCase);
  }
}
