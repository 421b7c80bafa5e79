/*
 * Supplies GetUserDetailsByPhoneUseCase objects. The factory keeps a UserRepository provider, and
 * each get call resolves it and hands the repository to newInstance for construction.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserDetailsByPhoneUseCase_Factory implements Factory<GetUserDetailsByPhoneUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserDetailsByPhoneUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserDetailsByPhoneUseCase get() {
    // Nothing is cached, so every call yields a separate use case around whatever repository the
    // provider returns.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserDetailsByPhoneUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserDetailsByPhoneUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Requires a repository already in hand.
   */
  public static GetUserDetailsByPhoneUseCase newInstance(UserRepository userRepository) {
    return new GetUserDetailsByPhoneUseCase(userRepository);
  }
}
