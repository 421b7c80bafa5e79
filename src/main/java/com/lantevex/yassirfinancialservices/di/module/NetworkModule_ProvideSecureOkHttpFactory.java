/*
 * Supplies the OkHttpClient for secure calls by passing a public OkHttpClient, an
 * AuthorizationTokenInterceptor and a RestartInactivityTimerInterceptor to
 * NetworkModule.INSTANCE.provideSecureOkHttp. get() pulls all three values from their providers
 * and hands them to the static provideSecureOkHttp, which can also be called directly with ready
 * values.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.auth.interceptor.AuthorizationTokenInterceptor;
import com.lantevex.yassirfinancialservices.data.user.interceptor.RestartInactivityTimerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideSecureOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> publicOkHttpProvider;

  private final Provider<AuthorizationTokenInterceptor> authTokenInterceptorProvider;

  private final Provider<RestartInactivityTimerInterceptor> restartInactivityTimerInterceptorProvider;

  public NetworkModule_ProvideSecureOkHttpFactory(
      Provider<OkHttpClient> publicOkHttpProvider,
      Provider<AuthorizationTokenInterceptor> authTokenInterceptorProvider,
      Provider<RestartInactivityTimerInterceptor> restartInactivityTimerInterceptorProvider) {
    this.publicOkHttpProvider = publicOkHttpProvider;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.restartInactivityTimerInterceptorProvider = restartInactivityTimerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call asks all three providers again, in argument order, so whether the same client
    // comes back twice depends on how the component wraps this factory.
    return provideSecureOkHttp(publicOkHttpProvider.get(), authTokenInterceptorProvider.get(), restartInactivityTimerInterceptorProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so no client or interceptor is built until
   * get() runs.
   */
  public static NetworkModule_ProvideSecureOkHttpFactory create(
      Provider<OkHttpClient> publicOkHttpProvider,
      Provider<AuthorizationTokenInterceptor> authTokenInterceptorProvider,
      Provider<RestartInactivityTimerInterceptor> restartInactivityTimerInterceptorProvider) {
    return new NetworkModule_ProvideSecureOkHttpFactory(publicOkHttpProvider, authTokenInterceptorProvider, restartInactivityTimerInterceptorProvider);
  }

  public static OkHttpClient provideSecureOkHttp(OkHttpClient publicOkHttp,
      AuthorizationTokenInterceptor authTokenInterceptor,
      RestartInactivityTimerInterceptor restartInactivityTimerInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSecureOkHttp(publicOkHttp, authTokenInterceptor, restartInactivityTimerInterceptor));
  }
}
