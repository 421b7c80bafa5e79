/*
 * Supplies GetUserOnboardingDetailsUseCase objects that need a UserRepository and a
 * GetFlowTypeUseCase. The two providers are stored when the factory is made, and each get call
 * resolves them and passes the results to newInstance, which runs the constructor.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserOnboardingDetailsUseCase_Factory implements Factory<GetUserOnboardingDetailsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetFlowTypeUseCase> getFlowTypeProvider;

  public GetUserOnboardingDetailsUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getFlowTypeProvider = getFlowTypeProvider;
  }

  @Override
  public GetUserOnboardingDetailsUseCase get() {
    // Providers are queried per call, repository first, so each onboarding use case is built from
    // that moment's provider results.
    return newInstance(userRepositoryProvider.get(), getFlowTypeProvider.get());
  }

  public static GetUserOnboardingDetailsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeProvider) {
    // Only wraps the providers; resolution waits until get runs.
    return new GetUserOnboardingDetailsUseCase_Factory(userRepositoryProvider, getFlowTypeProvider);
  }

  public static GetUserOnboardingDetailsUseCase newInstance(UserRepository userRepository,
      GetFlowTypeUseCase getFlowType) {
    // Parameters keep the constructor's order, with the repository first.
    return new GetUserOnboardingDetailsUseCase(userRepository, getFlowType);
  }
}
