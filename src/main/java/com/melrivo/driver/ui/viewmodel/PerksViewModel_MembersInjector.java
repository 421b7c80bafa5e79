/*
 * Sets the shared logout flow on an already constructed PerksViewModel by handing it to
 * BaseViewModel_MembersInjector.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PerksViewModel_MembersInjector implements MembersInjector<PerksViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  /**
   * Stores the provider only; it is not called until injectMembers runs.
   */
  public PerksViewModel_MembersInjector(Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
  }

  public static MembersInjector<PerksViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new PerksViewModel_MembersInjector(logoutFlowProvider);
  }

  @Override
  public void injectMembers(PerksViewModel instance) {
    // The provider is asked on every injection, so each view model gets whatever flow the provider
    // yields at that moment.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
  }
}
