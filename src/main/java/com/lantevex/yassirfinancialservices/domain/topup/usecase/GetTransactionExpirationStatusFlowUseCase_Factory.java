/*
 * Supplies GetTransactionExpirationStatusFlowUseCase objects to Dagger. Its only dependency is a
 * GetTransactionExpirationStatusUseCase, which it gets from a stored provider; it does not use a
 * repository. get() resolves that provider and passes the result to newInstance, which calls the
 * constructor, so each get() returns a new flow use case around whatever instance the provider
 * returned.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTransactionExpirationStatusFlowUseCase_Factory implements Factory<GetTransactionExpirationStatusFlowUseCase> {
  private final Provider<GetTransactionExpirationStatusUseCase> getTransactionExpirationStatusUseCaseProvider;

  public GetTransactionExpirationStatusFlowUseCase_Factory(
      Provider<GetTransactionExpirationStatusUseCase> getTransactionExpirationStatusUseCaseProvider) {
    this.getTransactionExpirationStatusUseCaseProvider = getTransactionExpirationStatusUseCaseProvider;
  }

  @Override
  public GetTransactionExpirationStatusFlowUseCase get() {
    return newInstance(getTransactionExpirationStatusUseCaseProvider.get());
  }

  /**
   * Only stores the provider; the expiration-status use case is not requested until get() is
   * called.
   */
  public static GetTransactionExpirationStatusFlowUseCase_Factory create(
      Provider<GetTransactionExpirationStatusUseCase> getTransactionExpirationStatusUseCaseProvider) {
    return new GetTransactionExpirationStatusFlowUseCase_Factory(getTransactionExpirationStatusUseCaseProvider);
  }

  /**
   * Shared by get() and by callers that already have an expiration-status use case.
   */
  public static GetTransactionExpirationStatusFlowUseCase newInstance(
      GetTransactionExpirationStatusUseCase getTransactionExpirationStatusUseCase) {
    return new GetTransactionExpirationStatusFlowUseCase(getTransactionExpirationStatusUseCase);
  }
}
