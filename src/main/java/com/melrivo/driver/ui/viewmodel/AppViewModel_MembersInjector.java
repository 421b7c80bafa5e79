/*
 * Injects the logout flow into an existing AppViewModel, taking the value from the provider each
 * time injectMembers runs.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class AppViewModel_MembersInjector implements MembersInjector<AppViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public AppViewModel_MembersInjector(Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
  }

  public static MembersInjector<AppViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new AppViewModel_MembersInjector(logoutFlowProvider);
  }

  @Override
  public void injectMembers(AppViewModel instance) {
    // This uses the base-class setter because the logout flow is the only field injected into
    // AppViewModel.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
  }
}
