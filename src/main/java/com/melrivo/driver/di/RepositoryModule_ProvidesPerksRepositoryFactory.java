/*
 * Supplies a PerksRepository by passing an ApiService to
 * RepositoryModule.INSTANCE.providesPerksRepository. get() first pulls the ApiService from the
 * stored provider. The static method accepts an ApiService directly.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.domain.repository.PerksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPerksRepositoryFactory implements Factory<PerksRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvidesPerksRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PerksRepository get() {
    // The factory caches nothing, so each call repeats both the provider lookup and the module
    // call.
    return providesPerksRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidesPerksRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    // Each call creates a new factory around the provider given.
    return new RepositoryModule_ProvidesPerksRepositoryFactory(apiServiceProvider);
  }

  public static PerksRepository providesPerksRepository(ApiService apiService) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesPerksRepository(apiService));
  }
}
