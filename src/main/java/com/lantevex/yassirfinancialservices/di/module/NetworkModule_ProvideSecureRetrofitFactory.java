/*
 * Supplies the Retrofit instance for secure calls by passing a secure OkHttpClient, a base URL
 * string, a converter factory and a call adapter factory to
 * NetworkModule.INSTANCE.provideSecureRetrofit. get() resolves the four providers and forwards
 * their values to the static provideSecureRetrofit, which can also be called with values already
 * in hand.
 */
package com.lantevex.yassirfinancialservices.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideSecureRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> secureOkHttpProvider;

  /**
   * The base URL arrives as a plain String provider with no further checks here; its value is
   * passed through unchanged.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvideSecureRetrofitFactory(
      Provider<OkHttpClient> secureOkHttpProvider, Provider<String> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.secureOkHttpProvider = secureOkHttpProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // All four providers are resolved on each call, in argument order, before the module method
    // runs.
    return provideSecureRetrofit(secureOkHttpProvider.get(), baseUrlProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideSecureRetrofitFactory create(
      Provider<OkHttpClient> secureOkHttpProvider, Provider<String> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideSecureRetrofitFactory(secureOkHttpProvider, baseUrlProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideSecureRetrofit(OkHttpClient secureOkHttp, String baseUrl,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // A null result from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSecureRetrofit(secureOkHttp, baseUrl, converterFactory, callAdapterFactory));
  }
}
