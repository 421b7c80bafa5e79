/*
 * Supplies GetContactListUseCase objects. It keeps a ContactsRepository provider, and on each get
 * call it resolves the provider and passes the repository to newInstance, which runs the
 * constructor.
 */
package com.lantevex.yassirfinancialservices.domain.transfermoney.usecase;

import com.lantevex.yassirfinancialservices.domain.transfermoney.data.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactListUseCase_Factory implements Factory<GetContactListUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public GetContactListUseCase_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public GetContactListUseCase get() {
    // The provider is queried anew on every call, and a fresh use case wraps the result.
    return newInstance(contactsRepositoryProvider.get());
  }

  public static GetContactListUseCase_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new GetContactListUseCase_Factory(contactsRepositoryProvider);
  }

  /**
   * This is the direct path that skips providers.
   */
  public static GetContactListUseCase newInstance(ContactsRepository contactsRepository) {
    return new GetContactListUseCase(contactsRepository);
  }
}
