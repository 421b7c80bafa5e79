/*
 * Supplies a CarouselRepository by passing an ApiService to
 * RepositoryModule.INSTANCE.providesCarouselRepository. get() takes the ApiService from the stored
 * provider. The static method can be called with an ApiService already in hand.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.domain.repository.CarouselRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCarouselRepositoryFactory implements Factory<CarouselRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvidesCarouselRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CarouselRepository get() {
    // Nothing is cached here: each call fetches the ApiService and builds through the module
    // again.
    return providesCarouselRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidesCarouselRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    // Each call wraps the given provider in a new factory.
    return new RepositoryModule_ProvidesCarouselRepositoryFactory(apiServiceProvider);
  }

  public static CarouselRepository providesCarouselRepository(ApiService apiService) {
    // Converts a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesCarouselRepository(apiService));
  }
}
