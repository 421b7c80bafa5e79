/*
 * Supplies GetTransactionDetailsUseCase objects to Dagger from two stored providers: one for
 * TopUpRepository and one for GetConfigDecimalSeparatorUseCase. get() asks both providers for a
 * value and hands the two values to newInstance, which calls the constructor. Each get() therefore
 * returns a new use case. create stores the providers and resolves neither of them.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigDecimalSeparatorUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTransactionDetailsUseCase_Factory implements Factory<GetTransactionDetailsUseCase> {
  private final Provider<TopUpRepository> topUpRepositoryProvider;

  /**
   * Asked for a value on each get(); whether that value is shared between use cases depends on the
   * provider.
   */
  private final Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorProvider;

  public GetTransactionDetailsUseCase_Factory(Provider<TopUpRepository> topUpRepositoryProvider,
      Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorProvider) {
    this.topUpRepositoryProvider = topUpRepositoryProvider;
    this.getConfigDecimalSeparatorProvider = getConfigDecimalSeparatorProvider;
  }

  @Override
  public GetTransactionDetailsUseCase get() {
    // The argument order, repository first and separator use case second, matches the parameter
    // order of newInstance and of the constructor.
    return newInstance(topUpRepositoryProvider.get(), getConfigDecimalSeparatorProvider.get());
  }

  public static GetTransactionDetailsUseCase_Factory create(
      Provider<TopUpRepository> topUpRepositoryProvider,
      Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorProvider) {
    return new GetTransactionDetailsUseCase_Factory(topUpRepositoryProvider, getConfigDecimalSeparatorProvider);
  }

  /**
   * Allows the use case to be built from values that are already in hand, skipping the providers.
   */
  public static GetTransactionDetailsUseCase newInstance(TopUpRepository topUpRepository,
      GetConfigDecimalSeparatorUseCase getConfigDecimalSeparatorUseCase) {
    return new GetTransactionDetailsUseCase(topUpRepository, getConfigDecimalSeparatorUseCase);
  }
}
