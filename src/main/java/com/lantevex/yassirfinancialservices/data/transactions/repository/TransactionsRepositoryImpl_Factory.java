/*
 * Dagger factory that builds a TransactionsRepositoryImpl from a TransactionsService and a
 * CoroutineDispatcher. Construction is lazy: the constructor and create() only hold the two
 * providers. Values are drawn from them only when get() is called, then handed to newInstance() in
 * the order the repository constructor takes them.
 */
package com.lantevex.yassirfinancialservices.data.transactions.repository;

import com.lantevex.yassirfinancialservices.data.transactions.datasource.TransactionsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TransactionsRepositoryImpl_Factory implements Factory<TransactionsRepositoryImpl> {
  private final Provider<TransactionsService> transactionsServiceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public TransactionsRepositoryImpl_Factory(
      Provider<TransactionsService> transactionsServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.transactionsServiceProvider = transactionsServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public TransactionsRepositoryImpl get() {
    // The service provider is queried before the dispatcher provider; an exception from the first
    // leaves the second unread.
    return newInstance(transactionsServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static TransactionsRepositoryImpl_Factory create(
      Provider<TransactionsService> transactionsServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new TransactionsRepositoryImpl_Factory(transactionsServiceProvider, coroutineDispatcherProvider);
  }

  public static TransactionsRepositoryImpl newInstance(TransactionsService transactionsService,
      CoroutineDispatcher coroutineDispatcher) {
    return new TransactionsRepositoryImpl(transactionsService, coroutineDispatcher);
  }
}
