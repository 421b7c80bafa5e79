/*
 * Supplies LogOutAgentUseCase objects to Dagger from a single UserRepository provider, which is
 * stored at construction and read only inside get().
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutAgentUseCase_Factory implements Factory<LogOutAgentUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LogOutAgentUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogOutAgentUseCase get() {
    // Nothing is cached here: every call builds a new use case around whatever the repository
    // provider returns at that moment.
    return newInstance(userRepositoryProvider.get());
  }

  public static LogOutAgentUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new LogOutAgentUseCase_Factory(userRepositoryProvider);
  }

  public static LogOutAgentUseCase newInstance(UserRepository userRepository) {
    return new LogOutAgentUseCase(userRepository);
  }
}
