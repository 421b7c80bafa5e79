/*
 * Produces MapEventWithDefaultParametersUseCase objects from a region-code use case and an
 * analytics repository. Both are held as providers and resolved only inside get(), which forwards
 * them to newInstance and from there to the constructor.
 */
package com.lantevex.yassirfinancialservices.domain.analytics.usecase;

import com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigRegionCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapEventWithDefaultParametersUseCase_Factory implements Factory<MapEventWithDefaultParametersUseCase> {
  /**
   * This is a provider, so resolution waits until get(); each get() call asks it once for the use
   * case being built.
   */
  private final Provider<GetConfigRegionCodeUseCase> getConfigRegionCodeUseCaseProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public MapEventWithDefaultParametersUseCase_Factory(
      Provider<GetConfigRegionCodeUseCase> getConfigRegionCodeUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.getConfigRegionCodeUseCaseProvider = getConfigRegionCodeUseCaseProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public MapEventWithDefaultParametersUseCase get() {
    // The region-code use case is resolved before the repository, matching the parameter order of
    // newInstance.
    return newInstance(getConfigRegionCodeUseCaseProvider.get(), analyticsRepositoryProvider.get());
  }

  public static MapEventWithDefaultParametersUseCase_Factory create(
      Provider<GetConfigRegionCodeUseCase> getConfigRegionCodeUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new MapEventWithDefaultParametersUseCase_Factory(getConfigRegionCodeUseCaseProvider, analyticsRepositoryProvider);
  }

  /**
   * Calls the constructor directly for callers that already hold both dependencies; the
   * region-code use case comes first and the repository second.
   */
  public static MapEventWithDefaultParametersUseCase newInstance(
      GetConfigRegionCodeUseCase getConfigRegionCodeUseCase, AnalyticsRepository analyticsRepository) {
    return new MapEventWithDefaultParametersUseCase(getConfigRegionCodeUseCase, analyticsRepository);
  }
}
