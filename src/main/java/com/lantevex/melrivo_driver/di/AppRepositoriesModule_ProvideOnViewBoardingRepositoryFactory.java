/*
 * Exposes the module's provideOnViewBoardingRepository method as a Dagger factory of
 * MainRepository. get() resolves the ApiService provider and delegates to the static helper. That
 * helper calls the given module instance and rejects a null result, so consumers never receive a
 * null repository.
 */
package com.lantevex.melrivo_driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.lantevex.melrivo_driver.domain.repositories.MainRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoriesModule_ProvideOnViewBoardingRepositoryFactory implements Factory<MainRepository> {
  private final AppRepositoriesModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AppRepositoriesModule_ProvideOnViewBoardingRepositoryFactory(AppRepositoriesModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainRepository get() {
    return provideOnViewBoardingRepository(module, apiServiceProvider.get());
  }

  public static AppRepositoriesModule_ProvideOnViewBoardingRepositoryFactory create(
      AppRepositoriesModule module, Provider<ApiService> apiServiceProvider) {
    return new AppRepositoriesModule_ProvideOnViewBoardingRepositoryFactory(module, apiServiceProvider);
  }

  public static MainRepository provideOnViewBoardingRepository(AppRepositoriesModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null is never passed on as a MainRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideOnViewBoardingRepository(apiService));
  }
}
