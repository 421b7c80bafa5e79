/*
 * Supplies UserInactivityFlowUseCase objects to Dagger from a SessionRepository provider. The
 * provider is held unresolved until get() asks it for a repository to pass to newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInactivityFlowUseCase_Factory implements Factory<UserInactivityFlowUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public UserInactivityFlowUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UserInactivityFlowUseCase get() {
    // No instance is retained between calls; each one constructs a new use case from the
    // provider's current result.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static UserInactivityFlowUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new UserInactivityFlowUseCase_Factory(sessionRepositoryProvider);
  }

  public static UserInactivityFlowUseCase newInstance(SessionRepository sessionRepository) {
    return new UserInactivityFlowUseCase(sessionRepository);
  }
}
