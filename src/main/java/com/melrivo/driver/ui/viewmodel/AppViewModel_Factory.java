/*
 * Creates AppViewModel through its no-argument constructor, then sets the logout flow through
 * BaseViewModel_MembersInjector. That flow is the only dependency the factory holds.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public AppViewModel_Factory(Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
  }

  @Override
  public AppViewModel get() {
    AppViewModel instance = newInstance();
    // The flow is written after construction, so AppViewModel's constructor runs before the flow
    // is set.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    return instance;
  }

  public static AppViewModel_Factory create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new AppViewModel_Factory(logoutFlowProvider);
  }

  public static AppViewModel newInstance() {
    // newInstance only constructs; a caller using it alone gets no logout flow.
    return new AppViewModel();
  }
}
