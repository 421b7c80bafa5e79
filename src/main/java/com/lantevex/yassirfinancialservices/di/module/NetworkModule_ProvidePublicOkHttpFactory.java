/*
 * Dagger factory for the public OkHttpClient, built by NetworkModule.INSTANCE from a set of
 * Interceptor instances and a separate RemoteConfigInterceptor. get() resolves both providers at
 * call time and passes them to the static providePublicOkHttp.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.config.interceptor.RemoteConfigInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidePublicOkHttpFactory implements Factory<OkHttpClient> {
  /**
   * The Set type promises no iteration order, so code that needs a fixed interceptor order cannot
   * rely on this parameter alone.
   */
  private final Provider<Set<? extends Interceptor>> interceptorsProvider;

  private final Provider<RemoteConfigInterceptor> remoteConfigInterceptorProvider;

  public NetworkModule_ProvidePublicOkHttpFactory(
      Provider<Set<? extends Interceptor>> interceptorsProvider,
      Provider<RemoteConfigInterceptor> remoteConfigInterceptorProvider) {
    this.interceptorsProvider = interceptorsProvider;
    this.remoteConfigInterceptorProvider = remoteConfigInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor set is resolved before the RemoteConfigInterceptor.
    return providePublicOkHttp(interceptorsProvider.get(), remoteConfigInterceptorProvider.get());
  }

  public static NetworkModule_ProvidePublicOkHttpFactory create(
      Provider<Set<? extends Interceptor>> interceptorsProvider,
      Provider<RemoteConfigInterceptor> remoteConfigInterceptorProvider) {
    return new NetworkModule_ProvidePublicOkHttpFactory(interceptorsProvider, remoteConfigInterceptorProvider);
  }

  public static OkHttpClient providePublicOkHttp(Set<? extends Interceptor> interceptors,
      RemoteConfigInterceptor remoteConfigInterceptor) {
    // A null client from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePublicOkHttp(interceptors, remoteConfigInterceptor));
  }
}
