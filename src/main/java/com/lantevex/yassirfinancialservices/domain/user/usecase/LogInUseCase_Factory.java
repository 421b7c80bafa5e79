/*
 * Builds LogInUseCase objects for Dagger's dependency graph from three providers: a login
 * repository, an onboarding-details use case and a flow-type use case. The constructor and create
 * only store the providers, and nothing is resolved until get() runs. get() pulls one value from
 * each provider and hands them to newInstance, the single place the use case is constructed. Code
 * that already holds the three dependencies can call newInstance directly and skip the providers.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.data.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInUseCase_Factory implements Factory<LogInUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsProvider;

  private final Provider<GetFlowTypeUseCase> getFlowTypeUseCaseProvider;

  public LogInUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getUserOnboardingDetailsProvider = getUserOnboardingDetailsProvider;
    this.getFlowTypeUseCaseProvider = getFlowTypeUseCaseProvider;
  }

  @Override
  public LogInUseCase get() {
    // Each call asks every provider again, in argument order, and builds a new LogInUseCase, so
    // this factory keeps no instance of its own.
    return newInstance(loginRepositoryProvider.get(), getUserOnboardingDetailsProvider.get(), getFlowTypeUseCaseProvider.get());
  }

  public static LogInUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeUseCaseProvider) {
    return new LogInUseCase_Factory(loginRepositoryProvider, getUserOnboardingDetailsProvider, getFlowTypeUseCaseProvider);
  }

  public static LogInUseCase newInstance(LoginRepository loginRepository,
      GetUserOnboardingDetailsUseCase getUserOnboardingDetailsUseCase,
      GetFlowTypeUseCase getFlowTypeUseCase) {
    return new LogInUseCase(loginRepository, getUserOnboardingDetailsUseCase, getFlowTypeUseCase);
  }
}
