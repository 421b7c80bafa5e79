/*
 * Builds a UserProfileRepository from an ApiService via
 * RepositoryModule.INSTANCE.providesUserProfileRepository. The constructor keeps the ApiService
 * provider and get() resolves it per call. The static method gives callers with an ApiService the
 * same module call and null check.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.domain.repository.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesUserProfileRepositoryFactory implements Factory<UserProfileRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvidesUserProfileRepositoryFactory(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserProfileRepository get() {
    // The factory stores no repository, so each call fetches the ApiService and calls the module
    // again.
    return providesUserProfileRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidesUserProfileRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    // Each call returns a new factory around the provider passed in.
    return new RepositoryModule_ProvidesUserProfileRepositoryFactory(apiServiceProvider);
  }

  public static UserProfileRepository providesUserProfileRepository(ApiService apiService) {
    // Turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesUserProfileRepository(apiService));
  }
}
