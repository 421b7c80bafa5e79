/*
 * Supplies GetUserBalanceUseCase objects. get resolves the stored UserRepository provider and
 * passes the repository to newInstance, which returns a new use case each time.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserBalanceUseCase_Factory implements Factory<GetUserBalanceUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserBalanceUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserBalanceUseCase get() {
    // Because resolution happens here, the repository is obtained only when a balance use case is
    // requested.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserBalanceUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserBalanceUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Bypasses the provider for direct construction.
   */
  public static GetUserBalanceUseCase newInstance(UserRepository userRepository) {
    return new GetUserBalanceUseCase(userRepository);
  }
}
