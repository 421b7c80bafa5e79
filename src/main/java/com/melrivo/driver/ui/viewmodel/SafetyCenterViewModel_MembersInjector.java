/*
 * Sets the logout flow on an already built SafetyCenterViewModel by delegating to
 * BaseViewModel_MembersInjector. It does not construct the view model.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SafetyCenterViewModel_MembersInjector implements MembersInjector<SafetyCenterViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  /**
   * Stores the provider without calling it.
   */
  public SafetyCenterViewModel_MembersInjector(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
  }

  public static MembersInjector<SafetyCenterViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new SafetyCenterViewModel_MembersInjector(logoutFlowProvider);
  }

  @Override
  public void injectMembers(SafetyCenterViewModel instance) {
    // The provider is called once for each instance injected.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
  }
}
