/*
 * Dagger factory that builds a UserRepositoryImpl from eight dependencies: a libphonenumber
 * PhoneNumberUtil, public and secure user services, memory and local user data sources, an
 * AuthLocalDataSource, a MelrivoAuthTokenProvider and a CoroutineDispatcher. The constructor and
 * create() only store the eight providers. get() resolves one value from each, and newInstance()
 * passes them on to the repository constructor. The same parameter order is kept across the
 * constructor, create(), get() and newInstance(), and since no two types repeat, a misplaced
 * argument is a compile error.
 */
package com.lantevex.yassirfinancialservices.data.user;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.lantevex.yassirfinancialservices.data.auth.AuthLocalDataSource;
import com.lantevex.yassirfinancialservices.data.user.datasource.PublicUserService;
import com.lantevex.yassirfinancialservices.data.user.datasource.SecureUserService;
import com.lantevex.yassirfinancialservices.data.user.datasource.UserLocalDataSource;
import com.lantevex.yassirfinancialservices.data.user.datasource.UserMemoryDataSource;
import com.lantevex.yassirfinancialservices.domain.network.data.MelrivoAuthTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<PhoneNumberUtil> numberUtilProvider;

  private final Provider<PublicUserService> publicUserServiceProvider;

  private final Provider<SecureUserService> secureUserServiceProvider;

  /**
   * UserMemoryDataSource is also a dependency of SupportRepositoryImpl_Factory; whether both
   * receive the same instance depends on the provider's scope, not on this class.
   */
  private final Provider<UserMemoryDataSource> userMemoryDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  /**
   * AuthLocalDataSource also feeds LoginRepositoryImpl_Factory; sharing between the two
   * repositories is again set by binding scope.
   */
  private final Provider<AuthLocalDataSource> authLocalDataSourceProvider;

  /**
   * As in LoginRepositoryImpl_Factory, this holds a Provider of a MelrivoAuthTokenProvider. get()
   * passes the unwrapped token provider on.
   */
  private final Provider<MelrivoAuthTokenProvider> hostAppTokenProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public UserRepositoryImpl_Factory(Provider<PhoneNumberUtil> numberUtilProvider,
      Provider<PublicUserService> publicUserServiceProvider,
      Provider<SecureUserService> secureUserServiceProvider,
      Provider<UserMemoryDataSource> userMemoryDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<AuthLocalDataSource> authLocalDataSourceProvider,
      Provider<MelrivoAuthTokenProvider> hostAppTokenProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.numberUtilProvider = numberUtilProvider;
    this.publicUserServiceProvider = publicUserServiceProvider;
    this.secureUserServiceProvider = secureUserServiceProvider;
    this.userMemoryDataSourceProvider = userMemoryDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.authLocalDataSourceProvider = authLocalDataSourceProvider;
    this.hostAppTokenProvider = hostAppTokenProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Providers are read left to right; an exception from any one stops the rest from being read,
    // and no repository is created.
    return newInstance(numberUtilProvider.get(), publicUserServiceProvider.get(), secureUserServiceProvider.get(), userMemoryDataSourceProvider.get(), userLocalDataSourceProvider.get(), authLocalDataSourceProvider.get(), hostAppTokenProvider.get(), coroutineDispatcherProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<PhoneNumberUtil> numberUtilProvider,
      Provider<PublicUserService> publicUserServiceProvider,
      Provider<SecureUserService> secureUserServiceProvider,
      Provider<UserMemoryDataSource> userMemoryDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<AuthLocalDataSource> authLocalDataSourceProvider,
      Provider<MelrivoAuthTokenProvider> hostAppTokenProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Only wraps the providers; no dependency is resolved until get() is called on the returned
    // factory.
    return new UserRepositoryImpl_Factory(numberUtilProvider, publicUserServiceProvider, secureUserServiceProvider, userMemoryDataSourceProvider, userLocalDataSourceProvider, authLocalDataSourceProvider, hostAppTokenProvider, coroutineDispatcherProvider);
  }

  public static UserRepositoryImpl newInstance(PhoneNumberUtil numberUtil,
      PublicUserService publicUserService, SecureUserService secureUserService,
      UserMemoryDataSource userMemoryDataSource, UserLocalDataSource userLocalDataSource,
      AuthLocalDataSource authLocalDataSource, MelrivoAuthTokenProvider hostAppTokenProvider,
      CoroutineDispatcher coroutineDispatcher) {
    // Static and provider-free, so a caller holding the eight resolved values can build the
    // repository directly.
    return new UserRepositoryImpl(numberUtil, publicUserService, secureUserService, userMemoryDataSource, userLocalDataSource, authLocalDataSource, hostAppTokenProvider, coroutineDispatcher);
  }
}
