/*
 * Supplies ChangeUserPinUseCase objects. get pulls a UserRepository from the stored provider and
 * hands it to newInstance, which runs the constructor, so every call yields a new instance.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUserPinUseCase_Factory implements Factory<ChangeUserPinUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ChangeUserPinUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeUserPinUseCase get() {
    // The repository is resolved at call time, not when the factory is made.
    return newInstance(userRepositoryProvider.get());
  }

  public static ChangeUserPinUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangeUserPinUseCase_Factory(userRepositoryProvider);
  }

  public static ChangeUserPinUseCase newInstance(UserRepository userRepository) {
    return new ChangeUserPinUseCase(userRepository);
  }
}
