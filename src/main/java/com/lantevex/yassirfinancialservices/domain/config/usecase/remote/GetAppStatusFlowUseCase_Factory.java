/*
 * Builds GetAppStatusFlowUseCase objects for Dagger's dependency graph from three injected
 * Providers: a RemoteConfigRepository, a GetHostConfigFromRemoteUseCase and an
 * IsHostUpToDateUseCase. create() only wraps the providers, get() resolves all three, and
 * newInstance() passes them to the use case's constructor.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote;

import com.lantevex.yassirfinancialservices.domain.config.data.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppStatusFlowUseCase_Factory implements Factory<GetAppStatusFlowUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<GetHostConfigFromRemoteUseCase> getHostConfigFromRemoteProvider;

  private final Provider<IsHostUpToDateUseCase> isHostUpToDateProvider;

  public GetAppStatusFlowUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetHostConfigFromRemoteUseCase> getHostConfigFromRemoteProvider,
      Provider<IsHostUpToDateUseCase> isHostUpToDateProvider) {
    // Providers are stored without checks, so a null one surfaces as a NullPointerException only
    // when get() runs.
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.getHostConfigFromRemoteProvider = getHostConfigFromRemoteProvider;
    this.isHostUpToDateProvider = isHostUpToDateProvider;
  }

  @Override
  public GetAppStatusFlowUseCase get() {
    // Each call resolves the providers afresh, left to right, and builds a new use case. Whether
    // the dependencies are shared between calls depends on how their providers are bound.
    return newInstance(remoteConfigRepositoryProvider.get(), getHostConfigFromRemoteProvider.get(), isHostUpToDateProvider.get());
  }

  public static GetAppStatusFlowUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetHostConfigFromRemoteUseCase> getHostConfigFromRemoteProvider,
      Provider<IsHostUpToDateUseCase> isHostUpToDateProvider) {
    return new GetAppStatusFlowUseCase_Factory(remoteConfigRepositoryProvider, getHostConfigFromRemoteProvider, isHostUpToDateProvider);
  }

  public static GetAppStatusFlowUseCase newInstance(RemoteConfigRepository remoteConfigRepository,
      GetHostConfigFromRemoteUseCase getHostConfigFromRemoteUseCase,
      IsHostUpToDateUseCase isHostUpToDateUseCase) {
    // Lets callers that already hold the dependencies skip the providers. The argument order must
    // match the constructor.
    return new GetAppStatusFlowUseCase(remoteConfigRepository, getHostConfigFromRemoteUseCase, isHostUpToDateUseCase);
  }
}
