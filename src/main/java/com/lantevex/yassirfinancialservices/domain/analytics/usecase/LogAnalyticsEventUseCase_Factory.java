/*
 * Assembles LogAnalyticsEventUseCase from three dependencies: an analytics repository, a flow-type
 * use case and a use case that maps events with default parameters. The factory holds one provider
 * per dependency and resolves all three when get() is called. It passes them by position to
 * newInstance, which calls the use case constructor.
 */
package com.lantevex.yassirfinancialservices.domain.analytics.usecase;

import com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogAnalyticsEventUseCase_Factory implements Factory<LogAnalyticsEventUseCase> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<GetFlowTypeUseCase> getFlowTypeProvider;

  private final Provider<MapEventWithDefaultParametersUseCase> mapEventWithDefaultParametersProvider;

  public LogAnalyticsEventUseCase_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeProvider,
      Provider<MapEventWithDefaultParametersUseCase> mapEventWithDefaultParametersProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.getFlowTypeProvider = getFlowTypeProvider;
    this.mapEventWithDefaultParametersProvider = mapEventWithDefaultParametersProvider;
  }

  @Override
  public LogAnalyticsEventUseCase get() {
    // The providers are called in constructor-parameter order, and all three are resolved before
    // construction begins, so an exception from any of them stops the use case from being built.
    return newInstance(analyticsRepositoryProvider.get(), getFlowTypeProvider.get(), mapEventWithDefaultParametersProvider.get());
  }

  public static LogAnalyticsEventUseCase_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeProvider,
      Provider<MapEventWithDefaultParametersUseCase> mapEventWithDefaultParametersProvider) {
    return new LogAnalyticsEventUseCase_Factory(analyticsRepositoryProvider, getFlowTypeProvider, mapEventWithDefaultParametersProvider);
  }

  /**
   * The argument order must match the LogAnalyticsEventUseCase constructor: repository first,
   * flow-type use case second, event mapper third.
   */
  public static LogAnalyticsEventUseCase newInstance(AnalyticsRepository repository,
      GetFlowTypeUseCase getFlowTypeUseCase,
      MapEventWithDefaultParametersUseCase mapEventWithDefaultParametersUseCase) {
    return new LogAnalyticsEventUseCase(repository, getFlowTypeUseCase, mapEventWithDefaultParametersUseCase);
  }
}
