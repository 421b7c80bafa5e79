/*
 * Supplies RequestOtpCodeUseCase objects to Dagger, each wrapping the UserRepository obtained from
 * the provider held since construction.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestOtpCodeUseCase_Factory implements Factory<RequestOtpCodeUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RequestOtpCodeUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RequestOtpCodeUseCase get() {
    // Every call reads the provider again and returns a newly constructed use case, so callers
    // should not expect the same object back.
    return newInstance(userRepositoryProvider.get());
  }

  public static RequestOtpCodeUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RequestOtpCodeUseCase_Factory(userRepositoryProvider);
  }

  public static RequestOtpCodeUseCase newInstance(UserRepository userRepository) {
    return new RequestOtpCodeUseCase(userRepository);
  }
}
