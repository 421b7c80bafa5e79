/*
 * Builds P2PRepositoryImpl objects from a P2PService and a kotlinx CoroutineDispatcher. Both
 * providers are held unresolved and read in get, the service first, and the results go to the
 * repository constructor through newInstance. The static create and the public constructor give
 * the same factory.
 */
package com.lantevex.yassirfinancialservices.data.p2p;

import com.lantevex.yassirfinancialservices.data.p2p.datasource.P2PService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class P2PRepositoryImpl_Factory implements Factory<P2PRepositoryImpl> {
  private final Provider<P2PService> p2pServiceProvider;

  /**
   * Supplies the dispatcher handed to the repository. Which dispatcher that is depends entirely on
   * how this provider is bound.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public P2PRepositoryImpl_Factory(Provider<P2PService> p2pServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.p2pServiceProvider = p2pServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public P2PRepositoryImpl get() {
    return newInstance(p2pServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static P2PRepositoryImpl_Factory create(Provider<P2PService> p2pServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new P2PRepositoryImpl_Factory(p2pServiceProvider, coroutineDispatcherProvider);
  }

  public static P2PRepositoryImpl newInstance(P2PService p2pService,
      CoroutineDispatcher coroutineDispatcher) {
    return new P2PRepositoryImpl(p2pService, coroutineDispatcher);
  }
}
