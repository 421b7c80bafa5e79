/*
 * Builds AnalyticsRepositoryImpl objects around an AnalyticsMemoryDataSource taken from a
 * provider. The constructor and create only keep that provider, and each get call reads it again.
 * Whether several repositories share one data source therefore depends on how that provider is
 * scoped.
 */
package com.lantevex.yassirfinancialservices.data.analytics;

import com.lantevex.yassirfinancialservices.data.analytics.datasource.AnalyticsMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepositoryImpl_Factory implements Factory<AnalyticsRepositoryImpl> {
  private final Provider<AnalyticsMemoryDataSource> analyticsMemoryDataSourceProvider;

  public AnalyticsRepositoryImpl_Factory(
      Provider<AnalyticsMemoryDataSource> analyticsMemoryDataSourceProvider) {
    this.analyticsMemoryDataSourceProvider = analyticsMemoryDataSourceProvider;
  }

  @Override
  public AnalyticsRepositoryImpl get() {
    return newInstance(analyticsMemoryDataSourceProvider.get());
  }

  public static AnalyticsRepositoryImpl_Factory create(
      Provider<AnalyticsMemoryDataSource> analyticsMemoryDataSourceProvider) {
    return new AnalyticsRepositoryImpl_Factory(analyticsMemoryDataSourceProvider);
  }

  public static AnalyticsRepositoryImpl newInstance(
      AnalyticsMemoryDataSource analyticsMemoryDataSource) {
    return new AnalyticsRepositoryImpl(analyticsMemoryDataSource);
  }
}
