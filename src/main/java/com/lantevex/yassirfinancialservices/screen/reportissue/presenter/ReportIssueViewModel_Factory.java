/*
 * Holds the injected dependencies for ReportIssueViewModel and combines them with a
 * SavedStateHandle that the caller supplies at creation time. The five providers are kept from
 * construction, and each get call resolves all of them again. Creation therefore needs two steps:
 * Dagger builds this factory once, and a caller later passes in the per-screen handle.
 * ReportIssueViewModel_Factory_Impl wraps this class to expose it through the
 * ReportIssueViewModel.Factory interface.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.support.usecase.SubmitTicketUseCase;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionByIdUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;

import java.util.Locale;

import javax.inject.Provider;

/**
 * This class does not implement Dagger's Factory, because its get needs an argument that only the
 * caller has, the SavedStateHandle.
 */
public final class ReportIssueViewModel_Factory {
  private final Provider<GetTransactionByIdUseCase> getTransactionByIdProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  private final Provider<SubmitTicketUseCase> submitTicketProvider;

  /**
   * The Locale is read from its provider on each get, so a view model receives the value the
   * provider returns when that view model is built, not when this factory was made.
   */
  private final Provider<Locale> localeProvider;

  public ReportIssueViewModel_Factory(
      Provider<GetTransactionByIdUseCase> getTransactionByIdProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider,
      Provider<SubmitTicketUseCase> submitTicketProvider, Provider<Locale> localeProvider) {
    this.getTransactionByIdProvider = getTransactionByIdProvider;
    this.getUserDetailsProvider = getUserDetailsProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
    this.submitTicketProvider = submitTicketProvider;
    this.localeProvider = localeProvider;
  }

  public ReportIssueViewModel get(SavedStateHandle savedStateHandle) {
    // The handle from the caller goes first, ahead of the five provided values, in the order the
    // ReportIssueViewModel constructor in newInstance expects.
    return newInstance(savedStateHandle, getTransactionByIdProvider.get(), getUserDetailsProvider.get(), logAnalyticsEventProvider.get(), submitTicketProvider.get(), localeProvider.get());
  }

  public static ReportIssueViewModel_Factory create(
      Provider<GetTransactionByIdUseCase> getTransactionByIdProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider,
      Provider<SubmitTicketUseCase> submitTicketProvider, Provider<Locale> localeProvider) {
    return new ReportIssueViewModel_Factory(getTransactionByIdProvider, getUserDetailsProvider, logAnalyticsEventProvider, submitTicketProvider, localeProvider);
  }

  public static ReportIssueViewModel newInstance(SavedStateHandle savedStateHandle,
      GetTransactionByIdUseCase getTransactionById, GetUserDetailsUseCase getUserDetails,
      LogAnalyticsEventUseCase logAnalyticsEvent, SubmitTicketUseCase submitTicket, Locale locale) {
    return new ReportIssueViewModel(savedStateHandle, getTransactionById, getUserDetails, logAnalyticsEvent, submitTicket, locale);
  }
}
