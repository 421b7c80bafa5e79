/*
 * Supplies ValidateUserPinUseCase objects to Dagger, each wrapping the UserRepository that the
 * stored provider returns when get() runs.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateUserPinUseCase_Factory implements Factory<ValidateUserPinUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ValidateUserPinUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ValidateUserPinUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor. It only wraps the provider, so no repository is
   * requested until get() is called.
   */
  public static ValidateUserPinUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ValidateUserPinUseCase_Factory(userRepositoryProvider);
  }

  public static ValidateUserPinUseCase newInstance(UserRepository userRepository) {
    return new ValidateUserPinUseCase(userRepository);
  }
}
