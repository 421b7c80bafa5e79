/*
 * Supplies RestartInactivityTimerUseCase objects to Dagger from a SessionRepository provider. The
 * provider is only stored at construction, and get() reads it when a use case is requested.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestartInactivityTimerUseCase_Factory implements Factory<RestartInactivityTimerUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public RestartInactivityTimerUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RestartInactivityTimerUseCase get() {
    // Each request yields a fresh use case. Whether it shares a repository with other users
    // depends entirely on what the provider returns.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static RestartInactivityTimerUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new RestartInactivityTimerUseCase_Factory(sessionRepositoryProvider);
  }

  public static RestartInactivityTimerUseCase newInstance(SessionRepository sessionRepository) {
    return new RestartInactivityTimerUseCase(sessionRepository);
  }
}
