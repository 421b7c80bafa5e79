/*
 * Presents ChangePinViewModel_Factory as the view model's nested Factory interface, so a caller
 * with only a SavedStateHandle can get a view model whose other dependencies the delegate
 * resolves.
 */
package com.lantevex.yassirfinancialservices.screen.changepin.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChangePinViewModel_Factory_Impl implements ChangePinViewModel.Factory {
  private final ChangePinViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside the package instances come only from the static methods.
   */
  ChangePinViewModel_Factory_Impl(ChangePinViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangePinViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<ChangePinViewModel.Factory> create(
      ChangePinViewModel_Factory delegateFactory) {
    // InstanceFactory yields a provider that returns this single adapter on each get;
    // createFactoryProvider builds the same thing under a different Provider type.
    return InstanceFactory.create(new ChangePinViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChangePinViewModel.Factory> createFactoryProvider(
      ChangePinViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChangePinViewModel_Factory_Impl(delegateFactory));
  }
}
