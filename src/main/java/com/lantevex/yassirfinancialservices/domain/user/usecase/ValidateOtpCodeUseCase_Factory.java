/*
 * Supplies ValidateOtpCodeUseCase objects to Dagger, each built from the UserRepository returned
 * by the provider stored at construction.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateOtpCodeUseCase_Factory implements Factory<ValidateOtpCodeUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ValidateOtpCodeUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ValidateOtpCodeUseCase get() {
    // The provider is consulted on every call, and the result is always a newly constructed use
    // case rather than a cached one.
    return newInstance(userRepositoryProvider.get());
  }

  public static ValidateOtpCodeUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ValidateOtpCodeUseCase_Factory(userRepositoryProvider);
  }

  public static ValidateOtpCodeUseCase newInstance(UserRepository userRepository) {
    return new ValidateOtpCodeUseCase(userRepository);
  }
}
