/*
 * Builds GetTransactionByIdUseCase objects for Dagger. create only wraps a TransactionsRepository
 * provider, and each get call asks that provider for a repository and hands it to newInstance,
 * which runs the constructor.
 */
package com.lantevex.yassirfinancialservices.domain.transaction.usecase;

import com.lantevex.yassirfinancialservices.domain.transaction.data.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTransactionByIdUseCase_Factory implements Factory<GetTransactionByIdUseCase> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public GetTransactionByIdUseCase_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public GetTransactionByIdUseCase get() {
    // Every call builds a new use case, because nothing here caches the result.
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static GetTransactionByIdUseCase_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new GetTransactionByIdUseCase_Factory(transactionsRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, with no provider involved.
   */
  public static GetTransactionByIdUseCase newInstance(
      TransactionsRepository transactionsRepository) {
    return new GetTransactionByIdUseCase(transactionsRepository);
  }
}
