/*
 * Builds IsWalletCreatedUseCase objects from a UserRepository and a GetFlowTypeUseCase, each
 * supplied by its own provider. get resolves both on every call and passes them to newInstance,
 * which invokes the constructor.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsWalletCreatedUseCase_Factory implements Factory<IsWalletCreatedUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetFlowTypeUseCase> getFlowTypeProvider;

  public IsWalletCreatedUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getFlowTypeProvider = getFlowTypeProvider;
  }

  @Override
  public IsWalletCreatedUseCase get() {
    // Both dependencies are fetched anew on each call, repository first, and the use case itself
    // is never reused.
    return newInstance(userRepositoryProvider.get(), getFlowTypeProvider.get());
  }

  public static IsWalletCreatedUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeProvider) {
    // Records the providers without calling either one.
    return new IsWalletCreatedUseCase_Factory(userRepositoryProvider, getFlowTypeProvider);
  }

  public static IsWalletCreatedUseCase newInstance(UserRepository userRepository,
      GetFlowTypeUseCase getFlowType) {
    // Arguments follow the constructor's parameter order.
    return new IsWalletCreatedUseCase(userRepository, getFlowType);
  }
}
