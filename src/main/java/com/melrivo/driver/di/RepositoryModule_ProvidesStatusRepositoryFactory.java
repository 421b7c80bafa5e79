/*
 * Supplies a StatusRepository by passing an ApiService to
 * RepositoryModule.INSTANCE.providesStatusRepository. get() obtains the ApiService from the stored
 * provider. The static method takes one from the caller instead.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.domain.repository.StatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesStatusRepositoryFactory implements Factory<StatusRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvidesStatusRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StatusRepository get() {
    // The ApiService is looked up again for every call, and a new module call follows.
    return providesStatusRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidesStatusRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    // Each call returns a new factory around the given provider.
    return new RepositoryModule_ProvidesStatusRepositoryFactory(apiServiceProvider);
  }

  public static StatusRepository providesStatusRepository(ApiService apiService) {
    // A null from the module is reported as NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesStatusRepository(apiService));
  }
}
