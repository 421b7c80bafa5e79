/*
 * Builds AuthorizeP2PViewModel instances from two kinds of input. The SavedStateHandle is supplied
 * per call. The P2P authorization and analytics use cases are resolved from stored providers. get
 * collects both and forwards them to newInstance. AuthorizeP2PViewModel_Factory_Impl reaches this
 * class through get.
 */
package com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.AuthorizeP2PTransactionUseCase;

import javax.inject.Provider;

public final class AuthorizeP2PViewModel_Factory {
  /**
   * Kept as providers rather than values, so each view model built gets whatever the binding
   * yields at that call.
   */
  private final Provider<AuthorizeP2PTransactionUseCase> authorizeP2PTransactionProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public AuthorizeP2PViewModel_Factory(
      Provider<AuthorizeP2PTransactionUseCase> authorizeP2PTransactionProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.authorizeP2PTransactionProvider = authorizeP2PTransactionProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  public AuthorizeP2PViewModel get(SavedStateHandle handle) {
    // The handle passes through untouched; the authorization use case is resolved before
    // analytics, matching the constructor's parameter order.
    return newInstance(handle, authorizeP2PTransactionProvider.get(), logAnalyticsEventProvider.get());
  }

  public static AuthorizeP2PViewModel_Factory create(
      Provider<AuthorizeP2PTransactionUseCase> authorizeP2PTransactionProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    // Only stores the providers; no use case is resolved here.
    return new AuthorizeP2PViewModel_Factory(authorizeP2PTransactionProvider, logAnalyticsEventProvider);
  }

  public static AuthorizeP2PViewModel newInstance(SavedStateHandle handle,
      AuthorizeP2PTransactionUseCase authorizeP2PTransactionUseCase,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    // Takes already built dependencies and calls the constructor directly, with no provider
    // involved.
    return new AuthorizeP2PViewModel(handle, authorizeP2PTransactionUseCase, logAnalyticsEventUseCase);
  }
}
