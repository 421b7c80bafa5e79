/*
 * Builds LocaleConfigRepositoryImpl objects for Dagger around a LocaleConfigDataSource. The
 * provider passed to create() or the constructor is stored, and the data source is resolved from
 * it only when get() builds a repository.
 */
package com.lantevex.yassirfinancialservices.data.config;

import com.lantevex.yassirfinancialservices.data.config.datasource.LocaleConfigDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocaleConfigRepositoryImpl_Factory implements Factory<LocaleConfigRepositoryImpl> {
  private final Provider<LocaleConfigDataSource> localeConfigDataSourceProvider;

  public LocaleConfigRepositoryImpl_Factory(
      Provider<LocaleConfigDataSource> localeConfigDataSourceProvider) {
    this.localeConfigDataSourceProvider = localeConfigDataSourceProvider;
  }

  @Override
  public LocaleConfigRepositoryImpl get() {
    // The LocaleConfigDataSource is obtained here on each call rather than cached. Two get() calls
    // can therefore receive the same or different data sources, depending on the provider.
    return newInstance(localeConfigDataSourceProvider.get());
  }

  public static LocaleConfigRepositoryImpl_Factory create(
      Provider<LocaleConfigDataSource> localeConfigDataSourceProvider) {
    return new LocaleConfigRepositoryImpl_Factory(localeConfigDataSourceProvider);
  }

  // Callers that already have a LocaleConfigDataSource can use this static method directly and
  // bypass the provider.
  public static LocaleConfigRepositoryImpl newInstance(
      LocaleConfigDataSource localeConfigDataSource) {
    return new LocaleConfigRepositoryImpl(localeConfigDataSource);
  }
}
