/*
 * Builds a RevenueRepository from an ApiService through
 * RepositoryModule.INSTANCE.providesRevenueRepository. The constructor stores the ApiService
 * provider and get() resolves it per call. The static method offers the same construction and null
 * check to callers holding an ApiService.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.domain.repository.RevenueRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesRevenueRepositoryFactory implements Factory<RevenueRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvidesRevenueRepositoryFactory(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RevenueRepository get() {
    // Each invocation obtains the ApiService again and runs the module method again.
    return providesRevenueRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidesRevenueRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    // Each call returns a new factory around the given provider.
    return new RepositoryModule_ProvidesRevenueRepositoryFactory(apiServiceProvider);
  }

  public static RevenueRepository providesRevenueRepository(ApiService apiService) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesRevenueRepository(apiService));
  }
}
