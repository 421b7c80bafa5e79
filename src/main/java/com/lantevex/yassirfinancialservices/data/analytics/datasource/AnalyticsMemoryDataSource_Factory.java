/*
 * Supplies AnalyticsMemoryDataSource objects through Dagger's Factory interface. The data source
 * needs no dependencies, so one shared factory object serves all callers, and each get() call
 * still builds a new data source.
 */
package com.lantevex.yassirfinancialservices.data.analytics.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnalyticsMemoryDataSource_Factory implements Factory<AnalyticsMemoryDataSource> {
  @Override
  public AnalyticsMemoryDataSource get() {
    return newInstance();
  }

  public static AnalyticsMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsMemoryDataSource newInstance() {
    return new AnalyticsMemoryDataSource();
  }

  // The holder class is not initialized until create() first reads INSTANCE, so the JVM builds the
  // shared factory lazily and only once.
  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final AnalyticsMemoryDataSource_Factory INSTANCE = new AnalyticsMemoryDataSource_Factory();
  }
}
