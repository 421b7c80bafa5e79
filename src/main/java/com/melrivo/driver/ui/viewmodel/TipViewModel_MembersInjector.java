/*
 * Injects the only field-level dependency of a TipViewModel, the logout flow declared on its base
 * class, by delegating the write to BaseViewModel_MembersInjector.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class TipViewModel_MembersInjector implements MembersInjector<TipViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public TipViewModel_MembersInjector(Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
  }

  public static MembersInjector<TipViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new TipViewModel_MembersInjector(logoutFlowProvider);
  }

  @Override
  public void injectMembers(TipViewModel instance) {
    // The provider is read on each call, so injecting one instance twice replaces the field with
    // whatever the provider returns then.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
  }
}
