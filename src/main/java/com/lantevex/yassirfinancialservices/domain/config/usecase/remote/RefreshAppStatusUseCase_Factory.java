/*
 * Supplies RefreshAppStatusUseCase objects that depend on a single RemoteConfigRepository. The
 * repository is resolved from an injected Provider on each get() and handed to newInstance(),
 * which calls the constructor.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote;

import com.lantevex.yassirfinancialservices.domain.config.data.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAppStatusUseCase_Factory implements Factory<RefreshAppStatusUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public RefreshAppStatusUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public RefreshAppStatusUseCase get() {
    // A new use case is built per call. It shares the repository with other callers only if the
    // repository's provider hands back the same object.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static RefreshAppStatusUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new RefreshAppStatusUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static RefreshAppStatusUseCase newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    // Static entry point for building the use case from an already resolved repository, without
    // going through a Provider.
    return new RefreshAppStatusUseCase(remoteConfigRepository);
  }
}
