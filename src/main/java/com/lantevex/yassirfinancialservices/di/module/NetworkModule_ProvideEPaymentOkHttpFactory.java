/*
 * Dagger factory for the e-payment OkHttpClient. It passes an existing OkHttpClient together with
 * three interceptors (EpaymentInterceptor, AuthorizationTokenInterceptor and
 * RestartInactivityTimerInterceptor) to NetworkModule.INSTANCE.provideEPaymentOkHttp. How the
 * interceptors are attached, and in what order, is decided by that module method, not here.
 * Because the base client is itself injected, building this client may first resolve the base
 * client's own dependencies.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.auth.interceptor.AuthorizationTokenInterceptor;
import com.lantevex.yassirfinancialservices.data.auth.interceptor.EpaymentInterceptor;
import com.lantevex.yassirfinancialservices.data.user.interceptor.RestartInactivityTimerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideEPaymentOkHttpFactory implements Factory<OkHttpClient> {
  /**
   * Resolving this provider can pull in everything the base client binding depends on before any
   * interceptor is resolved.
   */
  private final Provider<OkHttpClient> publicOkHttpProvider;

  private final Provider<EpaymentInterceptor> epaymentInterceptorProvider;

  private final Provider<AuthorizationTokenInterceptor> authTokenInterceptorProvider;

  private final Provider<RestartInactivityTimerInterceptor> restartInactivityTimerInterceptorProvider;

  public NetworkModule_ProvideEPaymentOkHttpFactory(
      Provider<OkHttpClient> publicOkHttpProvider,
      Provider<EpaymentInterceptor> epaymentInterceptorProvider,
      Provider<AuthorizationTokenInterceptor> authTokenInterceptorProvider,
      Provider<RestartInactivityTimerInterceptor> restartInactivityTimerInterceptorProvider) {
    this.publicOkHttpProvider = publicOkHttpProvider;
    this.epaymentInterceptorProvider = epaymentInterceptorProvider;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.restartInactivityTimerInterceptorProvider = restartInactivityTimerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers resolve left to right: base client, e-payment interceptor, auth token
    // interceptor, then inactivity timer interceptor. If any of them throws, the build stops
    // before the module is called.
    return provideEPaymentOkHttp(publicOkHttpProvider.get(), epaymentInterceptorProvider.get(), authTokenInterceptorProvider.get(), restartInactivityTimerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideEPaymentOkHttpFactory create(
      Provider<OkHttpClient> publicOkHttpProvider,
      Provider<EpaymentInterceptor> epaymentInterceptorProvider,
      Provider<AuthorizationTokenInterceptor> authTokenInterceptorProvider,
      Provider<RestartInactivityTimerInterceptor> restartInactivityTimerInterceptorProvider) {
    return new NetworkModule_ProvideEPaymentOkHttpFactory(publicOkHttpProvider, epaymentInterceptorProvider, authTokenInterceptorProvider, restartInactivityTimerInterceptorProvider);
  }

  public static OkHttpClient provideEPaymentOkHttp(OkHttpClient publicOkHttp,
      EpaymentInterceptor epaymentInterceptor,
      AuthorizationTokenInterceptor authTokenInterceptor,
      RestartInactivityTimerInterceptor restartInactivityTimerInterceptor) {
    // A null client from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEPaymentOkHttp(publicOkHttp, epaymentInterceptor, authTokenInterceptor, restartInactivityTimerInterceptor));
  }
}
