/*
 * Dagger factory that builds a ContactsRepositoryImpl from a ContactsDataSource and a
 * CoroutineDispatcher. create() and the constructor just keep the two providers. get() resolves
 * one value from each and passes them to newInstance(), through which it reaches the repository
 * constructor.
 */
package com.lantevex.yassirfinancialservices.data.transfermoney;

import com.lantevex.yassirfinancialservices.data.transfermoney.datasource.ContactsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactsRepositoryImpl_Factory implements Factory<ContactsRepositoryImpl> {
  private final Provider<ContactsDataSource> contactsDataSourceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ContactsRepositoryImpl_Factory(Provider<ContactsDataSource> contactsDataSourceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.contactsDataSourceProvider = contactsDataSourceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ContactsRepositoryImpl get() {
    // A new ContactsRepositoryImpl is constructed on every call; only the provided dependencies
    // can be shared between instances.
    return newInstance(contactsDataSourceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ContactsRepositoryImpl_Factory create(
      Provider<ContactsDataSource> contactsDataSourceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ContactsRepositoryImpl_Factory(contactsDataSourceProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes resolved values, not providers, so it can be called without going through a provider.
   */
  public static ContactsRepositoryImpl newInstance(ContactsDataSource contactsDataSource,
      CoroutineDispatcher coroutineDispatcher) {
    return new ContactsRepositoryImpl(contactsDataSource, coroutineDispatcher);
  }
}
