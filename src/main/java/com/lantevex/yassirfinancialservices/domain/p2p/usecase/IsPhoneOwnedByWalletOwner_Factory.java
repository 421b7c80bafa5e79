/*
 * Builds IsPhoneOwnedByWalletOwner instances for Dagger, wiring in a GetUserDetailsUseCase. The
 * constructor only keeps the provider; the dependency is requested from it each time get() runs
 * and is then passed to newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.usecase;

import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPhoneOwnedByWalletOwner_Factory implements Factory<IsPhoneOwnedByWalletOwner> {
  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  public IsPhoneOwnedByWalletOwner_Factory(
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider) {
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
  }

  @Override
  public IsPhoneOwnedByWalletOwner get() {
    return newInstance(getUserDetailsUseCaseProvider.get());
  }

  /**
   * Returns a factory over the given provider, doing the same as calling the constructor directly.
   */
  public static IsPhoneOwnedByWalletOwner_Factory create(
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider) {
    return new IsPhoneOwnedByWalletOwner_Factory(getUserDetailsUseCaseProvider);
  }

  public static IsPhoneOwnedByWalletOwner newInstance(GetUserDetailsUseCase getUserDetailsUseCase) {
    return new IsPhoneOwnedByWalletOwner(getUserDetailsUseCase);
  }
}
