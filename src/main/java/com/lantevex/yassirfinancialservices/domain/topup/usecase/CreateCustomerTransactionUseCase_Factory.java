/*
 * Supplies CreateCustomerTransactionUseCase objects to Dagger by way of a stored Provider of
 * TopUpRepository. Each call to get() takes a repository from the provider and passes it to
 * newInstance, which calls the constructor. Each get() therefore returns a new use case object.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCustomerTransactionUseCase_Factory implements Factory<CreateCustomerTransactionUseCase> {
  private final Provider<TopUpRepository> topUpRepositoryProvider;

  public CreateCustomerTransactionUseCase_Factory(
      Provider<TopUpRepository> topUpRepositoryProvider) {
    this.topUpRepositoryProvider = topUpRepositoryProvider;
  }

  @Override
  public CreateCustomerTransactionUseCase get() {
    return newInstance(topUpRepositoryProvider.get());
  }

  public static CreateCustomerTransactionUseCase_Factory create(
      Provider<TopUpRepository> topUpRepositoryProvider) {
    return new CreateCustomerTransactionUseCase_Factory(topUpRepositoryProvider);
  }

  /**
   * Shared by get() and any caller that already holds a repository.
   */
  public static CreateCustomerTransactionUseCase newInstance(TopUpRepository topUpRepository) {
    return new CreateCustomerTransactionUseCase(topUpRepository);
  }
}
