/*
 * Supplies AuthorizeCustomerTopUpUseCase objects to Dagger from two stored providers: one for
 * TopUpRepository and one for GetConfigDecimalSeparatorUseCase. get() asks each provider for a
 * value and passes both to newInstance, which calls the constructor, so each get() yields a new
 * use case. create only wraps the two providers in a new factory and builds nothing until get() is
 * called.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigDecimalSeparatorUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizeCustomerTopUpUseCase_Factory implements Factory<AuthorizeCustomerTopUpUseCase> {
  private final Provider<TopUpRepository> topUpRepositoryProvider;

  /**
   * Resolved again on every get(), so whatever scoping the provider applies decides whether use
   * cases share one separator use case.
   */
  private final Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorProvider;

  public AuthorizeCustomerTopUpUseCase_Factory(Provider<TopUpRepository> topUpRepositoryProvider,
      Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorProvider) {
    this.topUpRepositoryProvider = topUpRepositoryProvider;
    this.getConfigDecimalSeparatorProvider = getConfigDecimalSeparatorProvider;
  }

  @Override
  public AuthorizeCustomerTopUpUseCase get() {
    // The repository is requested before the separator use case, and the values are passed in that
    // order because newInstance and the constructor take them in that order.
    return newInstance(topUpRepositoryProvider.get(), getConfigDecimalSeparatorProvider.get());
  }

  public static AuthorizeCustomerTopUpUseCase_Factory create(
      Provider<TopUpRepository> topUpRepositoryProvider,
      Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorProvider) {
    return new AuthorizeCustomerTopUpUseCase_Factory(topUpRepositoryProvider, getConfigDecimalSeparatorProvider);
  }

  /**
   * Lets a caller build the use case from values it already holds, bypassing the providers.
   */
  public static AuthorizeCustomerTopUpUseCase newInstance(TopUpRepository topUpRepository,
      GetConfigDecimalSeparatorUseCase getConfigDecimalSeparatorUseCase) {
    return new AuthorizeCustomerTopUpUseCase(topUpRepository, getConfigDecimalSeparatorUseCase);
  }
}
