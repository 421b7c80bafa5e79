/*
 * Builds GetUserDetailsUseCase objects from a UserRepository and a GetFlowTypeUseCase, each held
 * behind its own provider. create only records the providers, and get resolves both and forwards
 * them to newInstance in constructor order.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserDetailsUseCase_Factory implements Factory<GetUserDetailsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetFlowTypeUseCase> getFlowTypeUseCaseProvider;

  public GetUserDetailsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getFlowTypeUseCaseProvider = getFlowTypeUseCaseProvider;
  }

  @Override
  public GetUserDetailsUseCase get() {
    // Both providers are called on every request, repository first, and the resulting use case is
    // newly constructed each time.
    return newInstance(userRepositoryProvider.get(), getFlowTypeUseCaseProvider.get());
  }

  public static GetUserDetailsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeUseCaseProvider) {
    // No dependency is resolved at this point.
    return new GetUserDetailsUseCase_Factory(userRepositoryProvider, getFlowTypeUseCaseProvider);
  }

  public static GetUserDetailsUseCase newInstance(UserRepository userRepository,
      GetFlowTypeUseCase getFlowTypeUseCase) {
    // This is the direct path. The argument order must match the constructor, with the repository
    // before the flow-type use case.
    return new GetUserDetailsUseCase(userRepository, getFlowTypeUseCase);
  }
}
