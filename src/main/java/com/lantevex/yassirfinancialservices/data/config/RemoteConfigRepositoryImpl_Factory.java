/*
 * Builds RemoteConfigRepositoryImpl objects for Dagger from a RemoteConfigService, a
 * RemoteConfigRefreshBus and a CoroutineDispatcher. The three providers are stored at
 * construction. get() resolves each one in declaration order and passes them to newInstance, which
 * calls the repository constructor with the same three values in the same order.
 */
package com.lantevex.yassirfinancialservices.data.config;

import com.lantevex.yassirfinancialservices.data.config.datasource.RemoteConfigRefreshBus;
import com.lantevex.yassirfinancialservices.data.config.datasource.RemoteConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteConfigRepositoryImpl_Factory implements Factory<RemoteConfigRepositoryImpl> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<RemoteConfigRefreshBus> remoteConfigRefreshBusProvider;

  // This provider holds the dispatcher, which becomes the third constructor argument, after the
  // service and the refresh bus.
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public RemoteConfigRepositoryImpl_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<RemoteConfigRefreshBus> remoteConfigRefreshBusProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.remoteConfigRefreshBusProvider = remoteConfigRefreshBusProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public RemoteConfigRepositoryImpl get() {
    // Every get() call resolves all three providers again. Whether repositories share one refresh
    // bus depends on that provider's scoping, not on this factory.
    return newInstance(remoteConfigServiceProvider.get(), remoteConfigRefreshBusProvider.get(), coroutineDispatcherProvider.get());
  }

  public static RemoteConfigRepositoryImpl_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<RemoteConfigRefreshBus> remoteConfigRefreshBusProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new RemoteConfigRepositoryImpl_Factory(remoteConfigServiceProvider, remoteConfigRefreshBusProvider, coroutineDispatcherProvider);
  }

  // The argument order must match the RemoteConfigRepositoryImpl constructor: service, refresh
  // bus, then dispatcher. Both get() and outside callers reach the constructor only through this
  // method.
  public static RemoteConfigRepositoryImpl newInstance(
      RemoteConfigService remoteConfigService, RemoteConfigRefreshBus remoteConfigRefreshBus,
      CoroutineDispatcher coroutineDispatcher) {
    return new RemoteConfigRepositoryImpl(remoteConfigService, remoteConfigRefreshBus, coroutineDispatcher);
  }
}
