/*
 * Adapts TopUpViewModel_Factory to the TopUpViewModel.Factory interface: create(SavedStateHandle)
 * forwards to the delegate's get. Both static methods wrap one new adapter in an InstanceFactory,
 * so every lookup through that provider returns the same adapter. The two statics differ only in
 * the provider type they declare.
 */
package com.lantevex.yassirfinancialservices.screen.topup.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TopUpViewModel_Factory_Impl implements TopUpViewModel.Factory {
  private final TopUpViewModel_Factory delegateFactory;

  TopUpViewModel_Factory_Impl(TopUpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TopUpViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<TopUpViewModel.Factory> create(TopUpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TopUpViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TopUpViewModel.Factory> createFactoryProvider(
      TopUpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TopUpViewModel_Factory_Impl(delegateFactory));
  }
}
