/*
 * Builds a SurgeMapRepository from an ApiService through
 * RepositoryModule.INSTANCE.providesSurgeMapRepository. The constructor holds the ApiService
 * provider and get() resolves it each time. The static method applies the module call and null
 * check to a caller's ApiService.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.domain.repository.SurgeMapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSurgeMapRepositoryFactory implements Factory<SurgeMapRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvidesSurgeMapRepositoryFactory(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SurgeMapRepository get() {
    // No repository is stored here, so repeated calls run the provider lookup and module method
    // again.
    return providesSurgeMapRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidesSurgeMapRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    // Each call produces a new factory around the provider given.
    return new RepositoryModule_ProvidesSurgeMapRepositoryFactory(apiServiceProvider);
  }

  public static SurgeMapRepository providesSurgeMapRepository(ApiService apiService) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSurgeMapRepository(apiService));
  }
}
