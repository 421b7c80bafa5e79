/*
 * Adapts ReportIssueViewModel_Factory to the ReportIssueViewModel.Factory interface. A caller
 * passes only a SavedStateHandle, and every other dependency comes from the delegate's providers.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReportIssueViewModel_Factory_Impl implements ReportIssueViewModel.Factory {
  private final ReportIssueViewModel_Factory delegateFactory;

  ReportIssueViewModel_Factory_Impl(ReportIssueViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReportIssueViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, so every request to the returned
   * provider yields that same adapter. They differ only in the declared Provider type.
   */
  public static Provider<ReportIssueViewModel.Factory> create(ReportIssueViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReportIssueViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReportIssueViewModel.Factory> createFactoryProvider(
      ReportIssueViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReportIssueViewModel_Factory_Impl(delegateFactory));
  }
}
