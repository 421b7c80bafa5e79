/*
 * Supplies ResetPinUseCase objects to Dagger, each built around the UserRepository that the stored
 * provider yields when get() runs.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPinUseCase_Factory implements Factory<ResetPinUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ResetPinUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResetPinUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ResetPinUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ResetPinUseCase_Factory(userRepositoryProvider);
  }

  /**
   * get() delegates here, and this is also the entry point for building the use case by hand from
   * an existing repository.
   */
  public static ResetPinUseCase newInstance(UserRepository userRepository) {
    return new ResetPinUseCase(userRepository);
  }
}
