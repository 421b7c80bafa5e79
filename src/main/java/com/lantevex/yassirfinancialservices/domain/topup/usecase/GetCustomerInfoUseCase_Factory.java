/*
 * Supplies GetCustomerInfoUseCase objects to Dagger by way of a stored Provider of
 * TopUpRepository. get() takes a repository from the provider and passes it to newInstance, which
 * calls the constructor, so every get() returns a new use case.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerInfoUseCase_Factory implements Factory<GetCustomerInfoUseCase> {
  private final Provider<TopUpRepository> topUpRepositoryProvider;

  public GetCustomerInfoUseCase_Factory(Provider<TopUpRepository> topUpRepositoryProvider) {
    this.topUpRepositoryProvider = topUpRepositoryProvider;
  }

  @Override
  public GetCustomerInfoUseCase get() {
    return newInstance(topUpRepositoryProvider.get());
  }

  public static GetCustomerInfoUseCase_Factory create(
      Provider<TopUpRepository> topUpRepositoryProvider) {
    return new GetCustomerInfoUseCase_Factory(topUpRepositoryProvider);
  }

  /**
   * Usable without the factory when a repository is already at hand.
   */
  public static GetCustomerInfoUseCase newInstance(TopUpRepository topUpRepository) {
    return new GetCustomerInfoUseCase(topUpRepository);
  }
}
