/*
 * Adapts AuthorizeCustomerTopUpViewModel_Factory to the view model's nested Factory interface.
 * Code holding that interface can then create a view model from just a SavedStateHandle, while the
 * use cases are resolved by the delegate at that moment.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthorizeCustomerTopUpViewModel_Factory_Impl implements AuthorizeCustomerTopUpViewModel.Factory {
  private final AuthorizeCustomerTopUpViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains instances only through the static
   * methods below.
   */
  AuthorizeCustomerTopUpViewModel_Factory_Impl(
      AuthorizeCustomerTopUpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthorizeCustomerTopUpViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<AuthorizeCustomerTopUpViewModel.Factory> create(
      AuthorizeCustomerTopUpViewModel_Factory delegateFactory) {
    // InstanceFactory returns a provider that hands back this one adapter on every get;
    // createFactoryProvider does the same and differs only in its declared Provider type.
    return InstanceFactory.create(new AuthorizeCustomerTopUpViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AuthorizeCustomerTopUpViewModel.Factory> createFactoryProvider(
      AuthorizeCustomerTopUpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AuthorizeCustomerTopUpViewModel_Factory_Impl(delegateFactory));
  }
}
