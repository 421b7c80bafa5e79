/*
 * Supplies a TripsRepository by handing an ApiService to
 * RepositoryModule.INSTANCE.providesTripsRepository. get() pulls the ApiService from the stored
 * provider. The static method accepts one directly.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.domain.repository.TripsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesTripsRepositoryFactory implements Factory<TripsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvidesTripsRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TripsRepository get() {
    // Each call repeats the provider lookup and the module call; nothing is cached.
    return providesTripsRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidesTripsRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    // Each call wraps the given provider in a new factory.
    return new RepositoryModule_ProvidesTripsRepositoryFactory(apiServiceProvider);
  }

  public static TripsRepository providesTripsRepository(ApiService apiService) {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesTripsRepository(apiService));
  }
}
