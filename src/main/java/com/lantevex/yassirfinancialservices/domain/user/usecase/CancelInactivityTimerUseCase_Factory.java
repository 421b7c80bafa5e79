/*
 * Supplies CancelInactivityTimerUseCase objects built around a SessionRepository. create stores
 * the repository provider, and get resolves it and forwards it to newInstance, which invokes the
 * constructor.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelInactivityTimerUseCase_Factory implements Factory<CancelInactivityTimerUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public CancelInactivityTimerUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public CancelInactivityTimerUseCase get() {
    // No instance is kept, so each call returns a new use case around whatever repository the
    // provider yields.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static CancelInactivityTimerUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new CancelInactivityTimerUseCase_Factory(sessionRepositoryProvider);
  }

  /**
   * Needs a ready repository and bypasses the provider.
   */
  public static CancelInactivityTimerUseCase newInstance(SessionRepository sessionRepository) {
    return new CancelInactivityTimerUseCase(sessionRepository);
  }
}
