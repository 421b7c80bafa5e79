/*
 * Adapts CustomerTopUpConfirmAmountViewModel_Factory to
 * CustomerTopUpConfirmAmountViewModel.Factory: each create call forwards its SavedStateHandle to
 * the delegate's get and returns the new view model. The delegate is fixed at construction.
 * Because the constructor is package-private, code outside the package gets instances only through
 * the static helpers, which wrap a single adapter in an InstanceFactory.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CustomerTopUpConfirmAmountViewModel_Factory_Impl implements CustomerTopUpConfirmAmountViewModel.Factory {
  private final CustomerTopUpConfirmAmountViewModel_Factory delegateFactory;

  CustomerTopUpConfirmAmountViewModel_Factory_Impl(
      CustomerTopUpConfirmAmountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CustomerTopUpConfirmAmountViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<CustomerTopUpConfirmAmountViewModel.Factory> create(
      CustomerTopUpConfirmAmountViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CustomerTopUpConfirmAmountViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of single-instance provider as create, typed as dagger.internal.Provider
   * instead.
   */
  public static dagger.internal.Provider<CustomerTopUpConfirmAmountViewModel.Factory> createFactoryProvider(
      CustomerTopUpConfirmAmountViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CustomerTopUpConfirmAmountViewModel_Factory_Impl(delegateFactory));
  }
}
