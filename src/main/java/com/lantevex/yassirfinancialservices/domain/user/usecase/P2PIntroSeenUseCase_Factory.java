/*
 * Supplies P2PIntroSeenUseCase objects to Dagger, each built around the UserRepository returned by
 * the stored provider when get() is called.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class P2PIntroSeenUseCase_Factory implements Factory<P2PIntroSeenUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public P2PIntroSeenUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public P2PIntroSeenUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static P2PIntroSeenUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new P2PIntroSeenUseCase_Factory(userRepositoryProvider);
  }

  /**
   * The use case is constructed only here. get() goes through it, and so can any caller that
   * already holds a repository.
   */
  public static P2PIntroSeenUseCase newInstance(UserRepository userRepository) {
    return new P2PIntroSeenUseCase(userRepository);
  }
}
