/*
 * Builds SettingsRepositoryImpl objects from three dependencies: a SettingsLocalDataSource, a
 * UserMemoryDataSource and a CoroutineDispatcher. The factory keeps one provider for each
 * dependency and resolves all three only when get runs, in the constructor's parameter order.
 * newInstance is the one place that calls the repository constructor. A change to the repository's
 * parameters must therefore be matched in the fields, the constructor, create, get and
 * newInstance.
 */
package com.lantevex.yassirfinancialservices.data.settings;

import com.lantevex.yassirfinancialservices.data.user.datasource.UserMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<SettingsLocalDataSource> localDataSourceProvider;

  private final Provider<UserMemoryDataSource> userMemoryDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SettingsRepositoryImpl_Factory(Provider<SettingsLocalDataSource> localDataSourceProvider,
      Provider<UserMemoryDataSource> userMemoryDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.userMemoryDataSourceProvider = userMemoryDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Providers are queried left to right: the local data source, then the user memory source,
    // then the dispatcher.
    return newInstance(localDataSourceProvider.get(), userMemoryDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      Provider<SettingsLocalDataSource> localDataSourceProvider,
      Provider<UserMemoryDataSource> userMemoryDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SettingsRepositoryImpl_Factory(localDataSourceProvider, userMemoryDataSourceProvider, dispatcherProvider);
  }

  public static SettingsRepositoryImpl newInstance(SettingsLocalDataSource localDataSource,
      UserMemoryDataSource userMemoryDataSource, CoroutineDispatcher dispatcher) {
    return new SettingsRepositoryImpl(localDataSource, userMemoryDataSource, dispatcher);
  }
}
