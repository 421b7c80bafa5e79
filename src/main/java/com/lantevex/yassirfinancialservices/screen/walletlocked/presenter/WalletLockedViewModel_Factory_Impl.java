/*
 * Adapts WalletLockedViewModel_Factory to WalletLockedViewModel.Factory, forwarding each
 * create(SavedStateHandle) call to the delegate's get.
 */
package com.lantevex.yassirfinancialservices.screen.walletlocked.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WalletLockedViewModel_Factory_Impl implements WalletLockedViewModel.Factory {
  private final WalletLockedViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains an adapter only through the static create methods.
   */
  WalletLockedViewModel_Factory_Impl(WalletLockedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WalletLockedViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Each static method wraps a new adapter in InstanceFactory, whose provider returns that one
   * adapter on every get; only the returned Provider type differs.
   */
  public static Provider<WalletLockedViewModel.Factory> create(
      WalletLockedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WalletLockedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WalletLockedViewModel.Factory> createFactoryProvider(
      WalletLockedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WalletLockedViewModel_Factory_Impl(delegateFactory));
  }
}
