/*
 * Exposes AuthorizeP2PViewModel_Factory through the view model's nested Factory interface, turning
 * each create(handle) call into a delegate get(handle) that resolves the use cases right then.
 */
package com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthorizeP2PViewModel_Factory_Impl implements AuthorizeP2PViewModel.Factory {
  private final AuthorizeP2PViewModel_Factory delegateFactory;

  /**
   * Package-private; outside this package, instances come only from the static create methods.
   */
  AuthorizeP2PViewModel_Factory_Impl(AuthorizeP2PViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthorizeP2PViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<AuthorizeP2PViewModel.Factory> create(
      AuthorizeP2PViewModel_Factory delegateFactory) {
    // Each call wraps a new adapter in InstanceFactory, whose provider returns that same adapter
    // every time; createFactoryProvider differs only in its declared Provider type.
    return InstanceFactory.create(new AuthorizeP2PViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AuthorizeP2PViewModel.Factory> createFactoryProvider(
      AuthorizeP2PViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AuthorizeP2PViewModel_Factory_Impl(delegateFactory));
  }
}
