/*
 * Produces GetPerksByRegionUseCase objects from a PerksRepository. The repository provider is kept
 * and consulted on each get(), and newInstance performs the constructor call without any null
 * check on the repository.
 */
package com.melrivo.driver.domain.usecases;

import com.melrivo.driver.domain.repository.PerksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPerksByRegionUseCase_Factory implements Factory<GetPerksByRegionUseCase> {
  private final Provider<PerksRepository> perksRepositoryProvider;

  public GetPerksByRegionUseCase_Factory(Provider<PerksRepository> perksRepositoryProvider) {
    this.perksRepositoryProvider = perksRepositoryProvider;
  }

  @Override
  public GetPerksByRegionUseCase get() {
    // Every call results in a new use case; the factory itself keeps no instance.
    return newInstance(perksRepositoryProvider.get());
  }

  public static GetPerksByRegionUseCase_Factory create(
      Provider<PerksRepository> perksRepositoryProvider) {
    return new GetPerksByRegionUseCase_Factory(perksRepositoryProvider);
  }

  public static GetPerksByRegionUseCase newInstance(PerksRepository perksRepository) {
    return new GetPerksByRegionUseCase(perksRepository);
  }
}
