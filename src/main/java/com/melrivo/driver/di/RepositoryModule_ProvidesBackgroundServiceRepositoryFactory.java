/*
 * Dagger factory that creates the BackgroundServiceRepository from the ApiService through
 * RepositoryModule. Each get() asks the module again and throws if it gets null.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.domain.repository.BackgroundServiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesBackgroundServiceRepositoryFactory implements Factory<BackgroundServiceRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvidesBackgroundServiceRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BackgroundServiceRepository get() {
    // The provider is read inside get(), so a failure in the ApiService provider shows up at the
    // first request, not when the factory is built.
    return providesBackgroundServiceRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidesBackgroundServiceRepositoryFactory create(Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvidesBackgroundServiceRepositoryFactory(apiServiceProvider);
  }

  /**
   * Lets callers that already hold an ApiService bypass the provider.
   */
  public static BackgroundServiceRepository providesBackgroundServiceRepository(ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesBackgroundServiceRepository(apiService));
  }
}
