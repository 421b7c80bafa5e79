/*
 * Dagger factory that builds a LoginRepositoryImpl from a LoginService, an AuthLocalDataSource, a
 * MelrivoAuthTokenProvider and a CoroutineDispatcher. The four providers are stored by the
 * constructor or create(). get() draws one value from each, in parameter order, and newInstance()
 * passes them to the repository constructor. Because the four parameter types all differ, a
 * reordering of arguments here fails to compile instead of mixing up dependencies.
 */
package com.lantevex.yassirfinancialservices.data.user;

import com.lantevex.yassirfinancialservices.data.auth.AuthLocalDataSource;
import com.lantevex.yassirfinancialservices.data.user.datasource.LoginService;
import com.lantevex.yassirfinancialservices.domain.network.data.MelrivoAuthTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<AuthLocalDataSource> authLocalDataSourceProvider;

  /**
   * Despite the name, this field is a Dagger Provider wrapping a MelrivoAuthTokenProvider. get()
   * unwraps it once, so the repository receives the token provider itself.
   */
  private final Provider<MelrivoAuthTokenProvider> hostAppTokenProvider;

  /**
   * Supplies the dispatcher handed to the repository; which dispatcher comes back is decided by
   * how this provider is bound.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoginRepositoryImpl_Factory(Provider<LoginService> loginServiceProvider,
      Provider<AuthLocalDataSource> authLocalDataSourceProvider,
      Provider<MelrivoAuthTokenProvider> hostAppTokenProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.authLocalDataSourceProvider = authLocalDataSourceProvider;
    this.hostAppTokenProvider = hostAppTokenProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // If any provider throws, the ones to its right are not queried and no repository is returned.
    return newInstance(loginServiceProvider.get(), authLocalDataSourceProvider.get(), hostAppTokenProvider.get(), dispatcherProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(Provider<LoginService> loginServiceProvider,
      Provider<AuthLocalDataSource> authLocalDataSourceProvider,
      Provider<MelrivoAuthTokenProvider> hostAppTokenProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoginRepositoryImpl_Factory(loginServiceProvider, authLocalDataSourceProvider, hostAppTokenProvider, dispatcherProvider);
  }

  public static LoginRepositoryImpl newInstance(LoginService loginService,
      AuthLocalDataSource authLocalDataSource, MelrivoAuthTokenProvider hostAppTokenProvider,
      CoroutineDispatcher dispatcher) {
    return new LoginRepositoryImpl(loginService, authLocalDataSource, hostAppTokenProvider, dispatcher);
  }
}
