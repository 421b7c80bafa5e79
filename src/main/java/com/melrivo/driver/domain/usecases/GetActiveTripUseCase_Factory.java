/*
 * Creates GetActiveTripUseCase objects wired to an ActiveTripRepository. The repository is taken
 * from its provider at each get(), not at construction, so the provider's scoping decides whether
 * use cases share one repository.
 */
package com.melrivo.driver.domain.usecases;

import com.melrivo.driver.domain.repository.ActiveTripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveTripUseCase_Factory implements Factory<GetActiveTripUseCase> {
  private final Provider<ActiveTripRepository> activeTripRepositoryProvider;

  public GetActiveTripUseCase_Factory(
      Provider<ActiveTripRepository> activeTripRepositoryProvider) {
    this.activeTripRepositoryProvider = activeTripRepositoryProvider;
  }

  @Override
  public GetActiveTripUseCase get() {
    return newInstance(activeTripRepositoryProvider.get());
  }

  public static GetActiveTripUseCase_Factory create(
      Provider<ActiveTripRepository> activeTripRepositoryProvider) {
    return new GetActiveTripUseCase_Factory(activeTripRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider, for code that already has a repository.
   */
  public static GetActiveTripUseCase newInstance(ActiveTripRepository activeTripRepository) {
    return new GetActiveTripUseCase(activeTripRepository);
  }
}
