/*
 * Supplies CancelTransactionUseCase objects to Dagger by way of a stored Provider of
 * TopUpRepository. get() takes a repository from that provider and passes it to newInstance, which
 * calls the constructor, so each get() returns a new use case.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelTransactionUseCase_Factory implements Factory<CancelTransactionUseCase> {
  private final Provider<TopUpRepository> topUpRepositoryProvider;

  public CancelTransactionUseCase_Factory(Provider<TopUpRepository> topUpRepositoryProvider) {
    this.topUpRepositoryProvider = topUpRepositoryProvider;
  }

  @Override
  public CancelTransactionUseCase get() {
    return newInstance(topUpRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is requested until get() runs.
   */
  public static CancelTransactionUseCase_Factory create(
      Provider<TopUpRepository> topUpRepositoryProvider) {
    return new CancelTransactionUseCase_Factory(topUpRepositoryProvider);
  }

  public static CancelTransactionUseCase newInstance(TopUpRepository topUpRepository) {
    return new CancelTransactionUseCase(topUpRepository);
  }
}
