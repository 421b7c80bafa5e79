/*
 * Sets the logout flow on a MainViewModel that already exists, such as one built without the
 * factory. It reuses the base class's injection method, so the field is set in the same way as in
 * MainViewModel_Factory.get.
 */
package com.lantevex.melrivo_driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public MainViewModel_MembersInjector(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new MainViewModel_MembersInjector(logoutFlowProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // The provider is read on each injectMembers call rather than once when this injector is
    // built.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
  }
}
