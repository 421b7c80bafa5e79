/*
 * Builds CustomerHomeViewModel instances through Dagger's Factory interface. The constructor only
 * stores six providers, and nothing is resolved until get() is called. get() pulls one value from
 * each provider and hands them to newInstance, which calls the view model constructor. The static
 * create method does the same job as the constructor. newInstance can be called directly by code
 * that already holds the six use cases. All fields are final and set once, so one factory can
 * serve many get() calls.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.customer;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.settings.usecase.GetBalanceRevealedByDefaultFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.IsFirstP2PEntryForUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerHomeViewModel_Factory implements Factory<CustomerHomeViewModel> {
  /**
   * The six provider fields follow the order of the view model constructor's parameters, and each
   * is read only inside get().
   */
  private final Provider<GetUserDetailsUseCase> getUserDetailsProvider;

  private final Provider<GetUserBalanceUseCase> getUserBalanceProvider;

  private final Provider<GetTransactionsUseCase> getTransactionsProvider;

  private final Provider<GetBalanceRevealedByDefaultFlowUseCase> getBalanceRevealedByDefaultFlowProvider;

  private final Provider<IsFirstP2PEntryForUserUseCase> isFirstP2PEntryForUserProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public CustomerHomeViewModel_Factory(Provider<GetUserDetailsUseCase> getUserDetailsProvider,
      Provider<GetUserBalanceUseCase> getUserBalanceProvider,
      Provider<GetTransactionsUseCase> getTransactionsProvider,
      Provider<GetBalanceRevealedByDefaultFlowUseCase> getBalanceRevealedByDefaultFlowProvider,
      Provider<IsFirstP2PEntryForUserUseCase> isFirstP2PEntryForUserProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    // No null check is made, so a null provider shows up as a NullPointerException on the first
    // get() call rather than here.
    this.getUserDetailsProvider = getUserDetailsProvider;
    this.getUserBalanceProvider = getUserBalanceProvider;
    this.getTransactionsProvider = getTransactionsProvider;
    this.getBalanceRevealedByDefaultFlowProvider = getBalanceRevealedByDefaultFlowProvider;
    this.isFirstP2PEntryForUserProvider = isFirstP2PEntryForUserProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  @Override
  public CustomerHomeViewModel get() {
    // Each call asks every provider once, left to right in field order. Two get() calls therefore
    // make twelve provider lookups and return two separate view models. Those view models share a
    // use case only if that provider returns the same object each time.
    return newInstance(getUserDetailsProvider.get(), getUserBalanceProvider.get(), getTransactionsProvider.get(), getBalanceRevealedByDefaultFlowProvider.get(), isFirstP2PEntryForUserProvider.get(), logAnalyticsEventProvider.get());
  }

  public static CustomerHomeViewModel_Factory create(
      Provider<GetUserDetailsUseCase> getUserDetailsProvider,
      Provider<GetUserBalanceUseCase> getUserBalanceProvider,
      Provider<GetTransactionsUseCase> getTransactionsProvider,
      Provider<GetBalanceRevealedByDefaultFlowUseCase> getBalanceRevealedByDefaultFlowProvider,
      Provider<IsFirstP2PEntryForUserUseCase> isFirstP2PEntryForUserProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    // Equivalent to calling the constructor with the same arguments in the same order.
    return new CustomerHomeViewModel_Factory(getUserDetailsProvider, getUserBalanceProvider, getTransactionsProvider, getBalanceRevealedByDefaultFlowProvider, isFirstP2PEntryForUserProvider, logAnalyticsEventProvider);
  }

  public static CustomerHomeViewModel newInstance(GetUserDetailsUseCase getUserDetails,
      GetUserBalanceUseCase getUserBalance, GetTransactionsUseCase getTransactions,
      GetBalanceRevealedByDefaultFlowUseCase getBalanceRevealedByDefaultFlow,
      IsFirstP2PEntryForUserUseCase isFirstP2PEntryForUser,
      LogAnalyticsEventUseCase logAnalyticsEvent) {
    // Every parameter type differs, so passing the arguments in the wrong order fails to compile
    // rather than sending a use case to the wrong slot.
    return new CustomerHomeViewModel(getUserDetails, getUserBalance, getTransactions, getBalanceRevealedByDefaultFlow, isFirstP2PEntryForUser, logAnalyticsEvent);
  }
}
