/*
 * Adapts TransactionDetailsViewModel_Factory to the TransactionDetailsViewModel.Factory interface,
 * so a SavedStateHandle can be supplied when the view model is created; create(SavedStateHandle)
 * forwards to the delegate's get.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransactionDetailsViewModel_Factory_Impl implements TransactionDetailsViewModel.Factory {
  private final TransactionDetailsViewModel_Factory delegateFactory;

  TransactionDetailsViewModel_Factory_Impl(TransactionDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransactionDetailsViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static methods wrap a new adapter in InstanceFactory, whose provider hands out that same
   * adapter on every get; they differ only in the Provider type returned.
   */
  public static Provider<TransactionDetailsViewModel.Factory> create(
      TransactionDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransactionDetailsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TransactionDetailsViewModel.Factory> createFactoryProvider(
      TransactionDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransactionDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
