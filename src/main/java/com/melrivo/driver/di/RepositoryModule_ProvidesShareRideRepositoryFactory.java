/*
 * Supplies a ShareRideRepository by giving an ApiService to
 * RepositoryModule.INSTANCE.providesShareRideRepository. get() draws the ApiService from the
 * stored provider. The static method skips the provider and takes an ApiService directly.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.domain.repository.ShareRideRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesShareRideRepositoryFactory implements Factory<ShareRideRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvidesShareRideRepositoryFactory(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ShareRideRepository get() {
    // Every call fetches the ApiService and asks the module for a repository again; none is kept.
    return providesShareRideRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidesShareRideRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    // Each call wraps the given provider in a new factory.
    return new RepositoryModule_ProvidesShareRideRepositoryFactory(apiServiceProvider);
  }

  public static ShareRideRepository providesShareRideRepository(ApiService apiService) {
    // Module output is checked, and null leads to NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesShareRideRepository(apiService));
  }
}
