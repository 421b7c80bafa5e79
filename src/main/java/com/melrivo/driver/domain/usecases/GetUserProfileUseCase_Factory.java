/*
 * Creates GetUserProfileUseCase instances wired to a UserProfileRepository. The factory keeps only
 * the repository provider; each get() requests the repository from it and passes it to
 * newInstance, which invokes the constructor.
 */
package com.melrivo.driver.domain.usecases;

import com.melrivo.driver.domain.repository.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserProfileUseCase_Factory implements Factory<GetUserProfileUseCase> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public GetUserProfileUseCase_Factory(
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    return newInstance(userProfileRepositoryProvider.get());
  }

  public static GetUserProfileUseCase_Factory create(
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new GetUserProfileUseCase_Factory(userProfileRepositoryProvider);
  }

  /**
   * Bypasses the provider: callers supply the repository themselves, and it is passed on without
   * checks.
   */
  public static GetUserProfileUseCase newInstance(UserProfileRepository userProfileRepository) {
    return new GetUserProfileUseCase(userProfileRepository);
  }
}
