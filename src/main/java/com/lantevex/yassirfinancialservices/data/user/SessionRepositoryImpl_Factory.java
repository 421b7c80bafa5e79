/*
 * Dagger factory that builds a SessionRepositoryImpl whose only dependency is a
 * CoroutineDispatcher. get() reads the dispatcher from the stored provider on every call and
 * passes it to newInstance(). Each call therefore yields a new repository, while the dispatcher
 * may be shared.
 */
package com.lantevex.yassirfinancialservices.data.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SessionRepositoryImpl_Factory implements Factory<SessionRepositoryImpl> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SessionRepositoryImpl_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    return newInstance(coroutineDispatcherProvider.get());
  }

  public static SessionRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SessionRepositoryImpl_Factory(coroutineDispatcherProvider);
  }

  public static SessionRepositoryImpl newInstance(CoroutineDispatcher coroutineDispatcher) {
    return new SessionRepositoryImpl(coroutineDispatcher);
  }
}
