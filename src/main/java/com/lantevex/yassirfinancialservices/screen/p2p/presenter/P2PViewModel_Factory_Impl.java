/*
 * Adapts P2PViewModel_Factory to P2PViewModel.Factory by forwarding create(handle) to the
 * delegate's get(handle). The static methods wrap one new adapter in InstanceFactory.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class P2PViewModel_Factory_Impl implements P2PViewModel.Factory {
  private final P2PViewModel_Factory delegateFactory;

  P2PViewModel_Factory_Impl(P2PViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public P2PViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<P2PViewModel.Factory> create(P2PViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new P2PViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create except that it returns Dagger's internal Provider type.
   */
  public static dagger.internal.Provider<P2PViewModel.Factory> createFactoryProvider(
      P2PViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new P2PViewModel_Factory_Impl(delegateFactory));
  }
}
