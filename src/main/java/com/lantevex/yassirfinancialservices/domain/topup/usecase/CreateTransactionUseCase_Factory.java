/*
 * Supplies CreateTransactionUseCase objects to Dagger by way of a stored Provider of
 * TopUpRepository. get() takes a repository from the provider and passes it to newInstance, which
 * calls the constructor, so each get() returns a new use case.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTransactionUseCase_Factory implements Factory<CreateTransactionUseCase> {
  private final Provider<TopUpRepository> topUpRepositoryProvider;

  public CreateTransactionUseCase_Factory(Provider<TopUpRepository> topUpRepositoryProvider) {
    this.topUpRepositoryProvider = topUpRepositoryProvider;
  }

  @Override
  public CreateTransactionUseCase get() {
    return newInstance(topUpRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it; resolution happens in get().
   */
  public static CreateTransactionUseCase_Factory create(
      Provider<TopUpRepository> topUpRepositoryProvider) {
    return new CreateTransactionUseCase_Factory(topUpRepositoryProvider);
  }

  public static CreateTransactionUseCase newInstance(TopUpRepository topUpRepository) {
    return new CreateTransactionUseCase(topUpRepository);
  }
}
