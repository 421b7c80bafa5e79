/*
 * Dagger factory for the public Retrofit instance. It gathers four inputs from providers (an
 * OkHttpClient, a base URL String, a Converter.Factory and a CallAdapter.Factory) and hands them
 * to NetworkModule.INSTANCE.providePublicRetrofit. These inputs share their types with the
 * OkHttpClient, Converter.Factory and CallAdapter.Factory supplied by the other NetworkModule
 * factories.
 */
package com.lantevex.yassirfinancialservices.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidePublicRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> publicOkHttpProvider;

  /**
   * The base URL is a plain String that reaches the module unchanged, and this factory does no
   * validation of it.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvidePublicRetrofitFactory(
      Provider<OkHttpClient> publicOkHttpProvider, Provider<String> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.publicOkHttpProvider = publicOkHttpProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The providers resolve in parameter order: client, base URL, converter factory, then call
    // adapter factory. Nothing is cached, so each get() asks the module again.
    return providePublicRetrofit(publicOkHttpProvider.get(), baseUrlProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvidePublicRetrofitFactory create(
      Provider<OkHttpClient> publicOkHttpProvider, Provider<String> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvidePublicRetrofitFactory(publicOkHttpProvider, baseUrlProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit providePublicRetrofit(OkHttpClient publicOkHttp, String baseUrl,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // A null Retrofit from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePublicRetrofit(publicOkHttp, baseUrl, converterFactory, callAdapterFactory));
  }
}
