/*
 * Supplies MarketConfigMemoryDataSource objects, which need no dependencies. create returns a
 * single shared factory, yet every get constructs a separate data source, so any single shared
 * in-memory copy must come from whoever caches the result.
 */
package com.lantevex.yassirfinancialservices.data.config.datasource;

import dagger.internal.Factory;

public final class MarketConfigMemoryDataSource_Factory implements Factory<MarketConfigMemoryDataSource> {
  @Override
  public MarketConfigMemoryDataSource get() {
    return newInstance();
  }

  public static MarketConfigMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketConfigMemoryDataSource newInstance() {
    return new MarketConfigMemoryDataSource();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final MarketConfigMemoryDataSource_Factory INSTANCE = new MarketConfigMemoryDataSource_Factory();
  }
}
