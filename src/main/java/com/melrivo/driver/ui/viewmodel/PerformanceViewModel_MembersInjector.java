/*
 * Injects the logout flow into a PerformanceViewModel that already exists, leaving the field write
 * to BaseViewModel_MembersInjector. It sets no other member.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PerformanceViewModel_MembersInjector implements MembersInjector<PerformanceViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public PerformanceViewModel_MembersInjector(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
  }

  public static MembersInjector<PerformanceViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new PerformanceViewModel_MembersInjector(logoutFlowProvider);
  }

  @Override
  public void injectMembers(PerformanceViewModel instance) {
    // Fetches a new value from the provider on each call, so repeated injection stores whatever
    // the provider returns last.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
  }
}
