/*
 * Supplies RemoteConfigRefreshBus objects, which need no dependencies. create hands out one lazily
 * built factory, but get constructs a new bus on each call, so code that must share a bus has to
 * get it from a provider that caches it.
 */
package com.lantevex.yassirfinancialservices.data.config.datasource;

import dagger.internal.Factory;

public final class RemoteConfigRefreshBus_Factory implements Factory<RemoteConfigRefreshBus> {
  @Override
  public RemoteConfigRefreshBus get() {
    return newInstance();
  }

  public static RemoteConfigRefreshBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigRefreshBus newInstance() {
    return new RemoteConfigRefreshBus();
  }

  private static final class InstanceHolder {
    private static final RemoteConfigRefreshBus_Factory INSTANCE = new RemoteConfigRefreshBus_Factory();
  }
}
