/*
 * Supplies LogOutUseCase objects to Dagger, wiring a UserRepository and a GetUserDetailsUseCase
 * into each one. Both providers stay unresolved until get(), which reads them and passes the
 * values on to newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutUseCase_Factory implements Factory<LogOutUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsProvider;

  public LogOutUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserDetailsProvider = getUserDetailsProvider;
  }

  @Override
  public LogOutUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is read before the
    // user-details provider. A new use case results on every call.
    return newInstance(userRepositoryProvider.get(), getUserDetailsProvider.get());
  }

  public static LogOutUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsProvider) {
    return new LogOutUseCase_Factory(userRepositoryProvider, getUserDetailsProvider);
  }

  public static LogOutUseCase newInstance(UserRepository userRepository,
      GetUserDetailsUseCase getUserDetails) {
    return new LogOutUseCase(userRepository, getUserDetails);
  }
}
