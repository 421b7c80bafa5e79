/*
 * Assembles GetUserRegionUseCase from a UserProfileRepository and an AppPreferenceProvider. Each
 * get() asks both providers, repository first, then calls newInstance, which passes them to the
 * constructor in the same order. No instance is cached, so every call yields a new use case.
 */
package com.melrivo.driver.domain.usecases;

import com.melrivo.driver.domain.repository.UserProfileRepository;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserRegionUseCase_Factory implements Factory<GetUserRegionUseCase> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  /**
   * Stores the Provider rather than an AppPreferenceProvider, so the preference object is resolved
   * at get() time instead of when the factory is built.
   */
  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  public GetUserRegionUseCase_Factory(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public GetUserRegionUseCase get() {
    return newInstance(userProfileRepositoryProvider.get(), appPreferenceProvider.get());
  }

  public static GetUserRegionUseCase_Factory create(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider) {
    return new GetUserRegionUseCase_Factory(userProfileRepositoryProvider, appPreferenceProvider);
  }

  public static GetUserRegionUseCase newInstance(
      UserProfileRepository userProfileRepository, AppPreferenceProvider appPreferenceProvider) {
    return new GetUserRegionUseCase(userProfileRepository, appPreferenceProvider);
  }
}
