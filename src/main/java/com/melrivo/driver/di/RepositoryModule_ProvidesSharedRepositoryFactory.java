/*
 * Builds a SharedRepository from an ApiService via
 * RepositoryModule.INSTANCE.providesSharedRepository. The stored provider is read in get(). The
 * static method performs the module call plus null check for a given ApiService.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.domain.repository.SharedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSharedRepositoryFactory implements Factory<SharedRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvidesSharedRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SharedRepository get() {
    // No caching: the provider and module are both consulted on each call.
    return providesSharedRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidesSharedRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    // Each call creates a new factory around the provider passed in.
    return new RepositoryModule_ProvidesSharedRepositoryFactory(apiServiceProvider);
  }

  public static SharedRepository providesSharedRepository(ApiService apiService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSharedRepository(apiService));
  }
}
