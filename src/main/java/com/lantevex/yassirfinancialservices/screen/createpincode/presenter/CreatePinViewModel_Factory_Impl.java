/*
 * Adapts CreatePinViewModel_Factory to the CreatePinViewModel.Factory interface.
 * create(SavedStateHandle) forwards to the delegate's get, and the static helpers wrap a new
 * adapter in an InstanceFactory so it can be injected as a provider.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreatePinViewModel_Factory_Impl implements CreatePinViewModel.Factory {
  private final CreatePinViewModel_Factory delegateFactory;

  CreatePinViewModel_Factory_Impl(CreatePinViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreatePinViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<CreatePinViewModel.Factory> create(
      CreatePinViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreatePinViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create above, differing only in the declared Provider type. Each returned provider
   * hands out the one adapter instance it was built with.
   */
  public static dagger.internal.Provider<CreatePinViewModel.Factory> createFactoryProvider(
      CreatePinViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreatePinViewModel_Factory_Impl(delegateFactory));
  }
}
