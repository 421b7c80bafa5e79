/*
 * Injects the only field-level dependency of a TripsViewModel, the logout flow declared on its
 * base class, by delegating the write to BaseViewModel_MembersInjector.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class TripsViewModel_MembersInjector implements MembersInjector<TripsViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public TripsViewModel_MembersInjector(Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
  }

  public static MembersInjector<TripsViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new TripsViewModel_MembersInjector(logoutFlowProvider);
  }

  @Override
  public void injectMembers(TripsViewModel instance) {
    // get() runs on every injection, so calling injectMembers again on the same instance
    // overwrites the flow with the provider's current result.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
  }
}
