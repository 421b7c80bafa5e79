/*
 * Creates GetCarouselItemsUseCase instances backed by a CarouselRepository. get() pulls the
 * repository from its provider and calls newInstance, so each call constructs a new use case;
 * whether the repository is also new depends on its provider.
 */
package com.melrivo.driver.domain.usecases;

import com.melrivo.driver.domain.repository.CarouselRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCarouselItemsUseCase_Factory implements Factory<GetCarouselItemsUseCase> {
  private final Provider<CarouselRepository> carouselRepositoryProvider;

  public GetCarouselItemsUseCase_Factory(Provider<CarouselRepository> carouselRepositoryProvider) {
    this.carouselRepositoryProvider = carouselRepositoryProvider;
  }

  @Override
  public GetCarouselItemsUseCase get() {
    return newInstance(carouselRepositoryProvider.get());
  }

  public static GetCarouselItemsUseCase_Factory create(
      Provider<CarouselRepository> carouselRepositoryProvider) {
    return new GetCarouselItemsUseCase_Factory(carouselRepositoryProvider);
  }

  /**
   * Also usable without a provider when a repository is already available.
   */
  public static GetCarouselItemsUseCase newInstance(CarouselRepository carouselRepository) {
    return new GetCarouselItemsUseCase(carouselRepository);
  }
}
