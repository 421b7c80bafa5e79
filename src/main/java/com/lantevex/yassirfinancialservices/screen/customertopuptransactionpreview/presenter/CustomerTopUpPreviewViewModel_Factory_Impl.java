/*
 * Adapts CustomerTopUpPreviewViewModel_Factory to the ViewModel's own Factory interface,
 * forwarding create(SavedStateHandle) to the delegate's get. Both static helpers wrap a single
 * adapter in InstanceFactory, so every lookup returns that same adapter. They differ only in
 * returning a javax.inject or a dagger.internal Provider type.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CustomerTopUpPreviewViewModel_Factory_Impl implements CustomerTopUpPreviewViewModel.Factory {
  private final CustomerTopUpPreviewViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so outside this package the static helpers are the way in.
   */
  CustomerTopUpPreviewViewModel_Factory_Impl(CustomerTopUpPreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CustomerTopUpPreviewViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<CustomerTopUpPreviewViewModel.Factory> create(
      CustomerTopUpPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CustomerTopUpPreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CustomerTopUpPreviewViewModel.Factory> createFactoryProvider(
      CustomerTopUpPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CustomerTopUpPreviewViewModel_Factory_Impl(delegateFactory));
  }
}
