/*
 * Supplies GetTransactionsUseCase objects. The factory holds a TransactionsRepository provider,
 * and get resolves it and passes the result to newInstance, which calls the constructor.
 */
package com.lantevex.yassirfinancialservices.domain.transaction.usecase;

import com.lantevex.yassirfinancialservices.domain.transaction.data.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTransactionsUseCase_Factory implements Factory<GetTransactionsUseCase> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public GetTransactionsUseCase_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public GetTransactionsUseCase get() {
    // Each call builds a new use case. Whether the repository is shared between instances depends
    // on what the provider returns.
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static GetTransactionsUseCase_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new GetTransactionsUseCase_Factory(transactionsRepositoryProvider);
  }

  /**
   * Usable without Dagger when a repository is already at hand.
   */
  public static GetTransactionsUseCase newInstance(TransactionsRepository transactionsRepository) {
    return new GetTransactionsUseCase(transactionsRepository);
  }
}
