/*
 * Assembles SurgeMapUseCase from a SurgeMapRepository, a SurgeMapDrawer and a CoroutineDispatcher.
 * The three providers are stored as given and resolved only when get() runs, in field order,
 * before newInstance passes the results to the constructor. Every get() constructs a new use case.
 */
package com.melrivo.driver.domain.usecases;

import com.melrivo.driver.domain.repository.SurgeMapRepository;
import com.melrivo.driver.utils.surge_heat_map.SurgeMapDrawer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SurgeMapUseCase_Factory implements Factory<SurgeMapUseCase> {
  private final Provider<SurgeMapRepository> surgeMapRepositoryProvider;

  private final Provider<SurgeMapDrawer> surgeMapDrawerProvider;

  /**
   * Supplies a plain CoroutineDispatcher; the binding behind this provider, not this class,
   * decides which dispatcher arrives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SurgeMapUseCase_Factory(Provider<SurgeMapRepository> surgeMapRepositoryProvider,
      Provider<SurgeMapDrawer> surgeMapDrawerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.surgeMapRepositoryProvider = surgeMapRepositoryProvider;
    this.surgeMapDrawerProvider = surgeMapDrawerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SurgeMapUseCase get() {
    return newInstance(surgeMapRepositoryProvider.get(), surgeMapDrawerProvider.get(), ioDispatcherProvider.get());
  }

  public static SurgeMapUseCase_Factory create(
      Provider<SurgeMapRepository> surgeMapRepositoryProvider,
      Provider<SurgeMapDrawer> surgeMapDrawerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SurgeMapUseCase_Factory(surgeMapRepositoryProvider, surgeMapDrawerProvider, ioDispatcherProvider);
  }

  /**
   * Also callable without providers when all three objects are already resolved.
   */
  public static SurgeMapUseCase newInstance(SurgeMapRepository surgeMapRepository,
      SurgeMapDrawer surgeMapDrawer, CoroutineDispatcher ioDispatcher) {
    return new SurgeMapUseCase(surgeMapRepository, surgeMapDrawer, ioDispatcher);
  }
}
