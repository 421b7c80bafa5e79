/*
 * Builds ConfirmPrivacyPolicyUseCase objects from two dependencies, a UserRepository and a
 * GetFlowTypeUseCase, each held behind its own provider. get resolves both and passes them to
 * newInstance in constructor order.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPrivacyPolicyUseCase_Factory implements Factory<ConfirmPrivacyPolicyUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetFlowTypeUseCase> getFlowTypeUseCaseProvider;

  public ConfirmPrivacyPolicyUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getFlowTypeUseCaseProvider = getFlowTypeUseCaseProvider;
  }

  @Override
  public ConfirmPrivacyPolicyUseCase get() {
    // Both providers are queried on every call, repository first, so each new use case receives
    // whatever instances they return at that moment.
    return newInstance(userRepositoryProvider.get(), getFlowTypeUseCaseProvider.get());
  }

  public static ConfirmPrivacyPolicyUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeUseCaseProvider) {
    // Only stores the providers; nothing is resolved here.
    return new ConfirmPrivacyPolicyUseCase_Factory(userRepositoryProvider, getFlowTypeUseCaseProvider);
  }

  public static ConfirmPrivacyPolicyUseCase newInstance(UserRepository userRepository,
      GetFlowTypeUseCase getFlowTypeUseCase) {
    // The arguments must keep this order to match the constructor's parameters.
    return new ConfirmPrivacyPolicyUseCase(userRepository, getFlowTypeUseCase);
  }
}
