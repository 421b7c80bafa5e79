/*
 * Exposes CustomerTopUpViewModel_Factory through the CustomerTopUpViewModel.Factory interface.
 * create(SavedStateHandle) forwards to the delegate's get, so each call yields a new view model
 * bound to the given handle. The static helpers wrap one adapter in an InstanceFactory, whose
 * provider returns that same adapter every time.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CustomerTopUpViewModel_Factory_Impl implements CustomerTopUpViewModel.Factory {
  private final CustomerTopUpViewModel_Factory delegateFactory;

  CustomerTopUpViewModel_Factory_Impl(CustomerTopUpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CustomerTopUpViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<CustomerTopUpViewModel.Factory> create(
      CustomerTopUpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CustomerTopUpViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create except for the declared Provider type of the result.
   */
  public static dagger.internal.Provider<CustomerTopUpViewModel.Factory> createFactoryProvider(
      CustomerTopUpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CustomerTopUpViewModel_Factory_Impl(delegateFactory));
  }
}
