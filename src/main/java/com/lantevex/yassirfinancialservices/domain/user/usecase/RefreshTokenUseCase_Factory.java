/*
 * Supplies RefreshTokenUseCase objects to Dagger, each built from the LoginRepository that the
 * stored provider returns at the time get() is called.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * A null provider is accepted here and only fails, with a NullPointerException, when get()
   * dereferences it.
   */
  public RefreshTokenUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public RefreshTokenUseCase get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static RefreshTokenUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new RefreshTokenUseCase_Factory(loginRepositoryProvider);
  }

  public static RefreshTokenUseCase newInstance(LoginRepository loginRepository) {
    return new RefreshTokenUseCase(loginRepository);
  }
}
