/*
 * Supplies GetTransactionStatusUseCase objects to Dagger by way of a stored Provider of
 * TopUpRepository. get() takes a repository from the provider and passes it to newInstance, which
 * calls the constructor, so each get() returns a new use case. Other factories in this package
 * take this use case through their own providers.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTransactionStatusUseCase_Factory implements Factory<GetTransactionStatusUseCase> {
  private final Provider<TopUpRepository> topUpRepositoryProvider;

  public GetTransactionStatusUseCase_Factory(Provider<TopUpRepository> topUpRepositoryProvider) {
    this.topUpRepositoryProvider = topUpRepositoryProvider;
  }

  @Override
  public GetTransactionStatusUseCase get() {
    return newInstance(topUpRepositoryProvider.get());
  }

  public static GetTransactionStatusUseCase_Factory create(
      Provider<TopUpRepository> topUpRepositoryProvider) {
    return new GetTransactionStatusUseCase_Factory(topUpRepositoryProvider);
  }

  /**
   * Used by get() and by callers that already hold a repository.
   */
  public static GetTransactionStatusUseCase newInstance(TopUpRepository topUpRepository) {
    return new GetTransactionStatusUseCase(topUpRepository);
  }
}
