/*
 * Dagger factory that builds a TopUpRepositoryImpl from a TopUpService and a CoroutineDispatcher.
 * The two providers are stored by the constructor or by create(), and each get() call reads one
 * value from each and passes them to newInstance().
 */
package com.lantevex.yassirfinancialservices.data.topup;

import com.lantevex.yassirfinancialservices.data.topup.datasource.TopUpService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TopUpRepositoryImpl_Factory implements Factory<TopUpRepositoryImpl> {
  private final Provider<TopUpService> topUpServiceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public TopUpRepositoryImpl_Factory(Provider<TopUpService> topUpServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.topUpServiceProvider = topUpServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public TopUpRepositoryImpl get() {
    // Each call reads both providers again; whether the same service and dispatcher come back
    // depends on the providers' own scoping.
    return newInstance(topUpServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static TopUpRepositoryImpl_Factory create(Provider<TopUpService> topUpServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new TopUpRepositoryImpl_Factory(topUpServiceProvider, coroutineDispatcherProvider);
  }

  public static TopUpRepositoryImpl newInstance(TopUpService topUpService,
      CoroutineDispatcher coroutineDispatcher) {
    return new TopUpRepositoryImpl(topUpService, coroutineDispatcher);
  }
}
