/*
 * Builds MainRepositoryImpl objects for Dagger from an ApiService and a CoroutineDispatcher. Each
 * get() call asks both providers for a value and passes them to newInstance, so whether instances
 * are shared depends on how those providers are scoped. The constructor and create only store the
 * providers and resolve nothing.
 */
package com.lantevex.melrivo_driver.data;

import com.melrivo.driver.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainRepositoryImpl_Factory implements Factory<MainRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MainRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MainRepositoryImpl get() {
    // Providers are read in constructor-argument order: the API service first, then the IO
    // dispatcher.
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static MainRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MainRepositoryImpl_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static MainRepositoryImpl newInstance(ApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new MainRepositoryImpl(apiService, ioDispatcher);
  }
}
