/*
 * Injects the logout flow into an existing CarouselViewModel, pulling a value from the provider on
 * each injectMembers call.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CarouselViewModel_MembersInjector implements MembersInjector<CarouselViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public CarouselViewModel_MembersInjector(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
  }

  public static MembersInjector<CarouselViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new CarouselViewModel_MembersInjector(logoutFlowProvider);
  }

  @Override
  public void injectMembers(CarouselViewModel instance) {
    // This is the same base-class setter that CarouselViewModel_Factory.get() calls after
    // construction, so both paths write the same field.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
  }
}
