/*
 * Builds RemoteConfigInterceptor objects wired to a RemoteConfigRefreshBus. The bus provider stays
 * unresolved until get runs, so one bus is looked up for each interceptor built. newInstance only
 * passes the bus into the constructor, so whether interceptors share one bus depends on what that
 * provider returns.
 */
package com.lantevex.yassirfinancialservices.data.config.interceptor;

import com.lantevex.yassirfinancialservices.data.config.datasource.RemoteConfigRefreshBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigInterceptor_Factory implements Factory<RemoteConfigInterceptor> {
  private final Provider<RemoteConfigRefreshBus> remoteConfigRefreshBusProvider;

  public RemoteConfigInterceptor_Factory(
      Provider<RemoteConfigRefreshBus> remoteConfigRefreshBusProvider) {
    this.remoteConfigRefreshBusProvider = remoteConfigRefreshBusProvider;
  }

  @Override
  public RemoteConfigInterceptor get() {
    // The bus is resolved here, at build time, not when the factory is created.
    return newInstance(remoteConfigRefreshBusProvider.get());
  }

  public static RemoteConfigInterceptor_Factory create(
      Provider<RemoteConfigRefreshBus> remoteConfigRefreshBusProvider) {
    return new RemoteConfigInterceptor_Factory(remoteConfigRefreshBusProvider);
  }

  public static RemoteConfigInterceptor newInstance(RemoteConfigRefreshBus remoteConfigRefreshBus) {
    return new RemoteConfigInterceptor(remoteConfigRefreshBus);
  }
}
