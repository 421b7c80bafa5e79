/*
 * Sets the logout flow on an existing RevenueViewModel through BaseViewModel_MembersInjector,
 * reading the flow from its stored provider.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class RevenueViewModel_MembersInjector implements MembersInjector<RevenueViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public RevenueViewModel_MembersInjector(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
  }

  /**
   * Each call wraps the given provider in a new injector.
   */
  public static MembersInjector<RevenueViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new RevenueViewModel_MembersInjector(logoutFlowProvider);
  }

  @Override
  public void injectMembers(RevenueViewModel instance) {
    // This fetches from the provider on every call, so repeated injection may pass a different
    // flow if the provider is unscoped.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
  }
}
