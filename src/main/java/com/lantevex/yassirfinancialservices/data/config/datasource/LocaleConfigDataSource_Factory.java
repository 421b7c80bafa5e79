/*
 * Supplies LocaleConfigDataSource objects, which take no dependencies. create always returns one
 * shared factory, while each get builds a fresh data source.
 */
package com.lantevex.yassirfinancialservices.data.config.datasource;

import dagger.internal.Factory;

public final class LocaleConfigDataSource_Factory implements Factory<LocaleConfigDataSource> {
  @Override
  public LocaleConfigDataSource get() {
    return newInstance();
  }

  public static LocaleConfigDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleConfigDataSource newInstance() {
    return new LocaleConfigDataSource();
  }

  /**
   * The JVM initializes this holder class on its first use, so INSTANCE is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final LocaleConfigDataSource_Factory INSTANCE = new LocaleConfigDataSource_Factory();
  }
}
