/*
 * Stateless Dagger factory for UserMemoryDataSource: create() returns one shared factory, and
 * every get() builds a fresh data source through newInstance.
 */
package com.lantevex.yassirfinancialservices.data.user.datasource;

import dagger.internal.Factory;

public final class UserMemoryDataSource_Factory implements Factory<UserMemoryDataSource> {
  @Override
  public UserMemoryDataSource get() {
    return newInstance();
  }

  public static UserMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserMemoryDataSource newInstance() {
    return new UserMemoryDataSource();
  }

  /**
   * This holder is initialized on first access from create(), which gives a single lazily built
   * instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final UserMemoryDataSource_Factory INSTANCE = new UserMemoryDataSource_Factory();
  }
}
