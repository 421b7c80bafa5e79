/*
 * Dagger factory that builds a ContactsDataSource from an Android ContentResolver and a
 * libphonenumber PhoneNumberUtil. The constructor and create() store both providers. Each get()
 * call draws one of each and passes them to newInstance(), which calls the data source
 * constructor.
 */
package com.lantevex.yassirfinancialservices.data.transfermoney.datasource;

import android.content.ContentResolver;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsDataSource_Factory implements Factory<ContactsDataSource> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<PhoneNumberUtil> numberUtilProvider;

  public ContactsDataSource_Factory(Provider<ContentResolver> contentResolverProvider,
      Provider<PhoneNumberUtil> numberUtilProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.numberUtilProvider = numberUtilProvider;
  }

  @Override
  public ContactsDataSource get() {
    // The ContentResolver provider is read before the PhoneNumberUtil provider, following the
    // constructor's parameter order.
    return newInstance(contentResolverProvider.get(), numberUtilProvider.get());
  }

  public static ContactsDataSource_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<PhoneNumberUtil> numberUtilProvider) {
    return new ContactsDataSource_Factory(contentResolverProvider, numberUtilProvider);
  }

  public static ContactsDataSource newInstance(ContentResolver contentResolver,
      PhoneNumberUtil numberUtil) {
    return new ContactsDataSource(contentResolver, numberUtil);
  }
}
