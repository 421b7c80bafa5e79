/*
 * Builds CustomerTopUpCodeViewModel instances under Dagger's Factory contract by holding one
 * provider for each constructor dependency. A caller obtains the factory through create. Each get
 * call then asks every provider for its current value and hands the results to newInstance, which
 * calls the ViewModel constructor with them. The factory keeps no state beyond the five providers,
 * so it can serve any number of get calls.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.IsValidTransactionIdUseCase;
import com.lantevex.yassirfinancialservices.domain.link.usecase.ParseTopUpLinkUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.AssignTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetCustomerInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerTopUpCodeViewModel_Factory implements Factory<CustomerTopUpCodeViewModel> {
  /**
   * Storing providers instead of values defers resolution until get runs. Each provider's own
   * scope then decides whether the same use case object comes back each time.
   */
  private final Provider<IsValidTransactionIdUseCase> isValidTransactionIdProvider;

  private final Provider<ParseTopUpLinkUseCase> parseTopUpLinkProvider;

  private final Provider<GetCustomerInfoUseCase> getCustomerInfoProvider;

  private final Provider<AssignTransactionUseCase> assignTransactionUseCaseProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public CustomerTopUpCodeViewModel_Factory(
      Provider<IsValidTransactionIdUseCase> isValidTransactionIdProvider,
      Provider<ParseTopUpLinkUseCase> parseTopUpLinkProvider,
      Provider<GetCustomerInfoUseCase> getCustomerInfoProvider,
      Provider<AssignTransactionUseCase> assignTransactionUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.isValidTransactionIdProvider = isValidTransactionIdProvider;
    this.parseTopUpLinkProvider = parseTopUpLinkProvider;
    this.getCustomerInfoProvider = getCustomerInfoProvider;
    this.assignTransactionUseCaseProvider = assignTransactionUseCaseProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  @Override
  public CustomerTopUpCodeViewModel get() {
    // Providers are resolved in the order the constructor expects. Because newInstance uses new,
    // each call yields a distinct ViewModel even when the use cases themselves are shared.
    return newInstance(isValidTransactionIdProvider.get(), parseTopUpLinkProvider.get(), getCustomerInfoProvider.get(), assignTransactionUseCaseProvider.get(), logAnalyticsEventProvider.get());
  }

  public static CustomerTopUpCodeViewModel_Factory create(
      Provider<IsValidTransactionIdUseCase> isValidTransactionIdProvider,
      Provider<ParseTopUpLinkUseCase> parseTopUpLinkProvider,
      Provider<GetCustomerInfoUseCase> getCustomerInfoProvider,
      Provider<AssignTransactionUseCase> assignTransactionUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new CustomerTopUpCodeViewModel_Factory(isValidTransactionIdProvider, parseTopUpLinkProvider, getCustomerInfoProvider, assignTransactionUseCaseProvider, logAnalyticsEventProvider);
  }

  public static CustomerTopUpCodeViewModel newInstance(IsValidTransactionIdUseCase isValidTransactionIdUseCase,
      ParseTopUpLinkUseCase parseTopUpLinkUseCase, GetCustomerInfoUseCase getCustomerInfoUseCase,
      AssignTransactionUseCase assignTransactionUseCase,
      LogAnalyticsEventUseCase logAnalyticsEvent) {
    // The arguments are positional, so adding or reordering a dependency means changing the
    // constructor, this call, get and create together.
    return new CustomerTopUpCodeViewModel(isValidTransactionIdUseCase, parseTopUpLinkUseCase, getCustomerInfoUseCase, assignTransactionUseCase, logAnalyticsEvent);
  }
}
