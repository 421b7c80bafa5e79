/*
 * Supplies CreateWalletUseCase objects that depend on a UserRepository and a GetFlowTypeUseCase.
 * The two providers are stored at creation, and each get call resolves them and passes the results
 * to newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWalletUseCase_Factory implements Factory<CreateWalletUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetFlowTypeUseCase> getFlowTypeProvider;

  public CreateWalletUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getFlowTypeProvider = getFlowTypeProvider;
  }

  @Override
  public CreateWalletUseCase get() {
    // Resolution happens per call, so every wallet use case is built from fresh provider results
    // rather than a cached pair.
    return newInstance(userRepositoryProvider.get(), getFlowTypeProvider.get());
  }

  public static CreateWalletUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeProvider) {
    // Wraps the providers without calling them.
    return new CreateWalletUseCase_Factory(userRepositoryProvider, getFlowTypeProvider);
  }

  public static CreateWalletUseCase newInstance(UserRepository userRepository,
      GetFlowTypeUseCase getFlowType) {
    // Constructor order is repository first, then the flow-type use case.
    return new CreateWalletUseCase(userRepository, getFlowType);
  }
}
