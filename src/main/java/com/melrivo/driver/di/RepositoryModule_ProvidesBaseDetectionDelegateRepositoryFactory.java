/*
 * Dagger factory that builds the BaseDetectionDelegateRepository from two inputs, the ApiService
 * and the AppPreferenceProvider. On every get() it passes both to RepositoryModule, so the
 * repository receives both the network service and the stored preferences. A null result from the
 * module throws.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.domain.repository.BaseDetectionDelegateRepository;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesBaseDetectionDelegateRepositoryFactory implements Factory<BaseDetectionDelegateRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppPreferenceProvider> appPreferenceProviderProvider;

  public RepositoryModule_ProvidesBaseDetectionDelegateRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<AppPreferenceProvider> appPreferenceProviderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appPreferenceProviderProvider = appPreferenceProviderProvider;
  }

  @Override
  public BaseDetectionDelegateRepository get() {
    // ApiService is resolved first and the preferences second, matching the parameter order of the
    // module.
    return providesBaseDetectionDelegateRepository(apiServiceProvider.get(), appPreferenceProviderProvider.get());
  }

  public static RepositoryModule_ProvidesBaseDetectionDelegateRepositoryFactory create(Provider<ApiService> apiServiceProvider,
      Provider<AppPreferenceProvider> appPreferenceProviderProvider) {
    return new RepositoryModule_ProvidesBaseDetectionDelegateRepositoryFactory(apiServiceProvider, appPreferenceProviderProvider);
  }

  /**
   * Static entry for arguments the caller already has; the null check still applies.
   */
  public static BaseDetectionDelegateRepository providesBaseDetectionDelegateRepository(ApiService apiService, AppPreferenceProvider appPreferenceProvider) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesBaseDetectionDelegateRepository(apiService, appPreferenceProvider));
  }
}
