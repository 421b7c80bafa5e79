/*
 * Builds a MoreRepository from an ApiService through
 * RepositoryModule.INSTANCE.providesMoreRepository. The constructor keeps the ApiService provider
 * and get() resolves it on demand. The static method performs the module call and null check for a
 * supplied ApiService.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.domain.repository.MoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesMoreRepositoryFactory implements Factory<MoreRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvidesMoreRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoreRepository get() {
    // A new module call happens on every get(); no result is stored.
    return providesMoreRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidesMoreRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    // Each call produces a separate factory around the provider passed in.
    return new RepositoryModule_ProvidesMoreRepositoryFactory(apiServiceProvider);
  }

  public static MoreRepository providesMoreRepository(ApiService apiService) {
    // A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesMoreRepository(apiService));
  }
}
