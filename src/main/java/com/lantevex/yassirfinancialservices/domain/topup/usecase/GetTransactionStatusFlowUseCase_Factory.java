/*
 * Supplies GetTransactionStatusFlowUseCase objects to Dagger. It combines two use cases,
 * GetTransactionExpirationStatusUseCase and GetTransactionStatusUseCase, each taken from its own
 * stored provider. get() resolves both providers and passes the two values to newInstance, which
 * calls the constructor, so every get() returns a new flow use case.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTransactionStatusFlowUseCase_Factory implements Factory<GetTransactionStatusFlowUseCase> {
  private final Provider<GetTransactionExpirationStatusUseCase> getTransactionExpirationStatusProvider;

  /**
   * Resolved on each get() alongside the expiration-status provider.
   */
  private final Provider<GetTransactionStatusUseCase> getTransactionStatusProvider;

  public GetTransactionStatusFlowUseCase_Factory(
      Provider<GetTransactionExpirationStatusUseCase> getTransactionExpirationStatusProvider,
      Provider<GetTransactionStatusUseCase> getTransactionStatusProvider) {
    this.getTransactionExpirationStatusProvider = getTransactionExpirationStatusProvider;
    this.getTransactionStatusProvider = getTransactionStatusProvider;
  }

  @Override
  public GetTransactionStatusFlowUseCase get() {
    // The expiration-status use case is requested first and passed first, matching the parameter
    // order of newInstance and of the constructor.
    return newInstance(getTransactionExpirationStatusProvider.get(), getTransactionStatusProvider.get());
  }

  public static GetTransactionStatusFlowUseCase_Factory create(
      Provider<GetTransactionExpirationStatusUseCase> getTransactionExpirationStatusProvider,
      Provider<GetTransactionStatusUseCase> getTransactionStatusProvider) {
    return new GetTransactionStatusFlowUseCase_Factory(getTransactionExpirationStatusProvider, getTransactionStatusProvider);
  }

  /**
   * Builds the flow use case directly from two use cases the caller already holds.
   */
  public static GetTransactionStatusFlowUseCase newInstance(
      GetTransactionExpirationStatusUseCase getTransactionExpirationStatusUseCase,
      GetTransactionStatusUseCase getTransactionStatusUseCase) {
    return new GetTransactionStatusFlowUseCase(getTransactionExpirationStatusUseCase, getTransactionStatusUseCase);
  }
}
