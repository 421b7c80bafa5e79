/*
 * Builds AgentHomeViewModel instances under Dagger's Factory contract from five use-case
 * providers. create wraps the providers, and get resolves each of them at call time and passes the
 * results to newInstance, which invokes the ViewModel constructor. No state is kept besides the
 * providers. No runtime argument is needed, unlike the preview factory, which takes a
 * SavedStateHandle.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.agent;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.settings.usecase.GetBalanceRevealedByDefaultFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentHomeViewModel_Factory implements Factory<AgentHomeViewModel> {
  /**
   * These are held as providers so that each provider, not this factory, decides whether get
   * receives a shared or a fresh use case.
   */
  private final Provider<GetUserDetailsUseCase> getUserDetailsProvider;

  private final Provider<GetUserBalanceUseCase> getUserBalanceProvider;

  private final Provider<GetTransactionsUseCase> getTransactionsProvider;

  private final Provider<GetBalanceRevealedByDefaultFlowUseCase> getBalanceRevealedByDefaultFlowProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public AgentHomeViewModel_Factory(Provider<GetUserDetailsUseCase> getUserDetailsProvider,
      Provider<GetUserBalanceUseCase> getUserBalanceProvider,
      Provider<GetTransactionsUseCase> getTransactionsProvider,
      Provider<GetBalanceRevealedByDefaultFlowUseCase> getBalanceRevealedByDefaultFlowProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getUserDetailsProvider = getUserDetailsProvider;
    this.getUserBalanceProvider = getUserBalanceProvider;
    this.getTransactionsProvider = getTransactionsProvider;
    this.getBalanceRevealedByDefaultFlowProvider = getBalanceRevealedByDefaultFlowProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  @Override
  public AgentHomeViewModel get() {
    // Provider calls happen in constructor order. Since newInstance uses new, two get calls give
    // two separate ViewModels even when they share use cases.
    return newInstance(getUserDetailsProvider.get(), getUserBalanceProvider.get(), getTransactionsProvider.get(), getBalanceRevealedByDefaultFlowProvider.get(), logAnalyticsEventProvider.get());
  }

  public static AgentHomeViewModel_Factory create(
      Provider<GetUserDetailsUseCase> getUserDetailsProvider,
      Provider<GetUserBalanceUseCase> getUserBalanceProvider,
      Provider<GetTransactionsUseCase> getTransactionsProvider,
      Provider<GetBalanceRevealedByDefaultFlowUseCase> getBalanceRevealedByDefaultFlowProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    // A static entry point that mirrors the public constructor and adds no checks. A null provider
    // only fails later, when get dereferences it.
    return new AgentHomeViewModel_Factory(getUserDetailsProvider, getUserBalanceProvider, getTransactionsProvider, getBalanceRevealedByDefaultFlowProvider, logAnalyticsEventProvider);
  }

  public static AgentHomeViewModel newInstance(GetUserDetailsUseCase getUserDetailsUseCase,
      GetUserBalanceUseCase getUserBalanceUseCase, GetTransactionsUseCase getTransactionsUseCase,
      GetBalanceRevealedByDefaultFlowUseCase getBalanceRevealedByDefaultFlowUseCase,
      LogAnalyticsEventUseCase logAnalyticsEvent) {
    // This is a positional call: GetTransactionsUseCase must stay third and the analytics use case
    // last to match the constructor.
    return new AgentHomeViewModel(getUserDetailsUseCase, getUserBalanceUseCase, getTransactionsUseCase, getBalanceRevealedByDefaultFlowUseCase, logAnalyticsEvent);
  }
}
