/*
 * Supplies IsTransactionCancelledFlowUseCase objects to Dagger. Its single dependency is a
 * GetTransactionStatusUseCase, held in a stored provider and not obtained through a repository.
 * get() resolves that provider and passes the value to newInstance, which calls the constructor,
 * so each get() returns a new use case.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsTransactionCancelledFlowUseCase_Factory implements Factory<IsTransactionCancelledFlowUseCase> {
  private final Provider<GetTransactionStatusUseCase> getTransactionStatusProvider;

  public IsTransactionCancelledFlowUseCase_Factory(
      Provider<GetTransactionStatusUseCase> getTransactionStatusProvider) {
    this.getTransactionStatusProvider = getTransactionStatusProvider;
  }

  @Override
  public IsTransactionCancelledFlowUseCase get() {
    return newInstance(getTransactionStatusProvider.get());
  }

  /**
   * Stores the provider only; the status use case is requested when get() runs.
   */
  public static IsTransactionCancelledFlowUseCase_Factory create(
      Provider<GetTransactionStatusUseCase> getTransactionStatusProvider) {
    return new IsTransactionCancelledFlowUseCase_Factory(getTransactionStatusProvider);
  }

  /**
   * Builds the use case directly from a status use case the caller already holds.
   */
  public static IsTransactionCancelledFlowUseCase newInstance(
      GetTransactionStatusUseCase getTransactionStatusUseCase) {
    return new IsTransactionCancelledFlowUseCase(getTransactionStatusUseCase);
  }
}
