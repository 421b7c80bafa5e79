/*
 * Supplies AssignTransactionUseCase objects to Dagger by way of a stored Provider of
 * TopUpRepository. Each call to get() pulls a repository from that provider and passes it to
 * newInstance, which calls the constructor, so every get() returns a new use case.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignTransactionUseCase_Factory implements Factory<AssignTransactionUseCase> {
  private final Provider<TopUpRepository> topUpRepositoryProvider;

  public AssignTransactionUseCase_Factory(Provider<TopUpRepository> topUpRepositoryProvider) {
    this.topUpRepositoryProvider = topUpRepositoryProvider;
  }

  @Override
  public AssignTransactionUseCase get() {
    return newInstance(topUpRepositoryProvider.get());
  }

  public static AssignTransactionUseCase_Factory create(
      Provider<TopUpRepository> topUpRepositoryProvider) {
    return new AssignTransactionUseCase_Factory(topUpRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly; get() routes through it as well,
   * so the two paths build the object the same way.
   */
  public static AssignTransactionUseCase newInstance(TopUpRepository topUpRepository) {
    return new AssignTransactionUseCase(topUpRepository);
  }
}
