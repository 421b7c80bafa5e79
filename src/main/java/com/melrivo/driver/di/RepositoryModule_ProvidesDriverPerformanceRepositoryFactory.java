/*
 * Builds a DriverPerformanceRepository from an ApiService by calling
 * RepositoryModule.INSTANCE.providesDriverPerformanceRepository. The constructor stores the
 * ApiService provider and get() resolves it on each call. The static method applies the same
 * module call and null check to an ApiService given by the caller.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.domain.repository.DriverPerformanceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesDriverPerformanceRepositoryFactory implements Factory<DriverPerformanceRepository> {
  /**
   * Only dependency; queried once per get().
   */
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvidesDriverPerformanceRepositoryFactory(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DriverPerformanceRepository get() {
    // No repository is retained, so repeated calls run the module method each time.
    return providesDriverPerformanceRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidesDriverPerformanceRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvidesDriverPerformanceRepositoryFactory(apiServiceProvider);
  }

  public static DriverPerformanceRepository providesDriverPerformanceRepository(
      ApiService apiService) {
    // A null return from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesDriverPerformanceRepository(apiService));
  }
}
