/*
 * Supplies GetTransactionsPagerUseCase objects by taking a GetTransactionsUseCase from its
 * provider at each get call and passing it to newInstance. create only stores the provider, so
 * nothing is resolved until get runs.
 */
package com.lantevex.yassirfinancialservices.domain.transaction.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTransactionsPagerUseCase_Factory implements Factory<GetTransactionsPagerUseCase> {
  private final Provider<GetTransactionsUseCase> getTransactionsProvider;

  public GetTransactionsPagerUseCase_Factory(
      Provider<GetTransactionsUseCase> getTransactionsProvider) {
    this.getTransactionsProvider = getTransactionsProvider;
  }

  @Override
  public GetTransactionsPagerUseCase get() {
    // The inner use case is fetched here rather than in the constructor, so it is built only when
    // a pager use case is requested.
    return newInstance(getTransactionsProvider.get());
  }

  public static GetTransactionsPagerUseCase_Factory create(
      Provider<GetTransactionsUseCase> getTransactionsProvider) {
    return new GetTransactionsPagerUseCase_Factory(getTransactionsProvider);
  }

  public static GetTransactionsPagerUseCase newInstance(GetTransactionsUseCase getTransactions) {
    return new GetTransactionsPagerUseCase(getTransactions);
  }
}
