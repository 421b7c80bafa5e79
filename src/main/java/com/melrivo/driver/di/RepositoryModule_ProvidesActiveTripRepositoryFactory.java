/*
 * Dagger factory that creates the ActiveTripRepository from the ApiService through
 * RepositoryModule, and it refuses a null result.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.domain.repository.ActiveTripRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesActiveTripRepositoryFactory implements Factory<ActiveTripRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvidesActiveTripRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ActiveTripRepository get() {
    // The ApiService is requested only here, so building this factory does not build the network
    // objects behind it.
    return providesActiveTripRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidesActiveTripRepositoryFactory create(Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvidesActiveTripRepositoryFactory(apiServiceProvider);
  }

  /**
   * Static form for callers that already have the ApiService. It still goes through the module and
   * the null check.
   */
  public static ActiveTripRepository providesActiveTripRepository(ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesActiveTripRepository(apiService));
  }
}
