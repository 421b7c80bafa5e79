/*
 * Sets BaseViewModel's logoutFlow field for Dagger member injection, fetching the flow from its
 * Provider on each injectMembers call.
 */
package com.melrivo.driver.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public BaseViewModel_MembersInjector(Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new BaseViewModel_MembersInjector(logoutFlowProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Whether view models share one flow depends on how the provider is scoped.
    injectLogoutFlow(instance, logoutFlowProvider.get());
  }

  public static void injectLogoutFlow(BaseViewModel instance,
      MutableSharedFlow<Boolean> logoutFlow) {
    // The field is written directly, so it must be visible from this package.
    instance.logoutFlow = logoutFlow;
  }
}
