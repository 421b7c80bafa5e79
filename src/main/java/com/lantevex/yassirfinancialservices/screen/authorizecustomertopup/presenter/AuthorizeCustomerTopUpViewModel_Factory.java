/*
 * Builds AuthorizeCustomerTopUpViewModel instances from two kinds of input. The SavedStateHandle
 * is given on each call. The three use cases are resolved from injected providers. get gathers all
 * of these and passes them to newInstance, which calls the view model constructor.
 * AuthorizeCustomerTopUpViewModel_Factory_Impl sends its Factory.create calls to get.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.AuthorizeCustomerTopUpUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase;

import javax.inject.Provider;

public final class AuthorizeCustomerTopUpViewModel_Factory {
  /**
   * The providers are stored unresolved, so every get call looks the use cases up again; whether
   * those are new or shared objects depends on how their bindings are scoped.
   */
  private final Provider<AuthorizeCustomerTopUpUseCase> authorizeCustomerTopUpUseCaseProvider;

  private final Provider<IsTransactionCancelledFlowUseCase> isTransactionCancelledFlowUseCaseProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public AuthorizeCustomerTopUpViewModel_Factory(
      Provider<AuthorizeCustomerTopUpUseCase> authorizeCustomerTopUpUseCaseProvider,
      Provider<IsTransactionCancelledFlowUseCase> isTransactionCancelledFlowUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.authorizeCustomerTopUpUseCaseProvider = authorizeCustomerTopUpUseCaseProvider;
    this.isTransactionCancelledFlowUseCaseProvider = isTransactionCancelledFlowUseCaseProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  /**
   * The handle belongs to the single view model being built, so it is passed straight through
   * rather than drawn from a provider; the providers are then resolved in constructor order:
   * top-up authorization, cancellation flow, analytics.
   */
  public AuthorizeCustomerTopUpViewModel get(SavedStateHandle handle) {
    return newInstance(handle, authorizeCustomerTopUpUseCaseProvider.get(), isTransactionCancelledFlowUseCaseProvider.get(), logAnalyticsEventProvider.get());
  }

  /**
   * Makes a new factory on each call without calling any provider, so nothing is resolved until
   * get runs.
   */
  public static AuthorizeCustomerTopUpViewModel_Factory create(
      Provider<AuthorizeCustomerTopUpUseCase> authorizeCustomerTopUpUseCaseProvider,
      Provider<IsTransactionCancelledFlowUseCase> isTransactionCancelledFlowUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new AuthorizeCustomerTopUpViewModel_Factory(authorizeCustomerTopUpUseCaseProvider, isTransactionCancelledFlowUseCaseProvider, logAnalyticsEventProvider);
  }

  /**
   * Skips the providers, so the caller supplies ready objects; arguments must follow the view
   * model constructor order.
   */
  public static AuthorizeCustomerTopUpViewModel newInstance(SavedStateHandle handle,
      AuthorizeCustomerTopUpUseCase authorizeCustomerTopUpUseCase,
      IsTransactionCancelledFlowUseCase isTransactionCancelledFlowUseCase,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    return new AuthorizeCustomerTopUpViewModel(handle, authorizeCustomerTopUpUseCase, isTransactionCancelledFlowUseCase, logAnalyticsEventUseCase);
  }
}
