/*
 * Supplies a LoginRepository by handing an ApiService to
 * RepositoryModule.INSTANCE.providesLoginRepository. get() reads the stored provider first. The
 * static method lets a caller pass its own ApiService directly.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.domain.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesLoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvidesLoginRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginRepository get() {
    // Each call resolves the ApiService again and builds anew; this factory holds no instance.
    return providesLoginRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidesLoginRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    // Each call creates a new factory around the given provider.
    return new RepositoryModule_ProvidesLoginRepositoryFactory(apiServiceProvider);
  }

  public static LoginRepository providesLoginRepository(ApiService apiService) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesLoginRepository(apiService));
  }
}
