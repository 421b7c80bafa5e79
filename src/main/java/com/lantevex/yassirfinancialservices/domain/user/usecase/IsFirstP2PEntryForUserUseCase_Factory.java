/*
 * Supplies IsFirstP2PEntryForUserUseCase objects. get asks the stored provider for a
 * UserRepository and passes it to newInstance, so each call returns a new use case around that
 * repository.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsFirstP2PEntryForUserUseCase_Factory implements Factory<IsFirstP2PEntryForUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public IsFirstP2PEntryForUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsFirstP2PEntryForUserUseCase get() {
    // The repository is resolved at call time rather than when the factory is created.
    return newInstance(userRepositoryProvider.get());
  }

  public static IsFirstP2PEntryForUserUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new IsFirstP2PEntryForUserUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Direct construction without a provider.
   */
  public static IsFirstP2PEntryForUserUseCase newInstance(UserRepository userRepository) {
    return new IsFirstP2PEntryForUserUseCase(userRepository);
  }
}
