/*
 * Sets the logout flow on a LoginViewModel that already exists, such as one built without the
 * factory. It reuses the base class's injection method, so the field is set in the same way as in
 * LoginViewModel_Factory.get.
 */
package com.lantevex.melrivo_driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public LoginViewModel_MembersInjector(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new LoginViewModel_MembersInjector(logoutFlowProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // The provider is read on each injectMembers call rather than once when this injector is
    // built.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
  }
}
