/*
 * Dagger factory that builds a Retrofit from an OkHttpClient by calling
 * NetworkModule.providesGsonRetrofit, and it rejects a null result.
 */
package com.melrivo.driver.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesGsonRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidesGsonRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved only when get() runs, not when the factory is created, so the
    // OkHttpClient behind it is not requested until first use.
    return providesGsonRetrofit(clientProvider.get());
  }

  public static NetworkModule_ProvidesGsonRetrofitFactory create(Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidesGsonRetrofitFactory(clientProvider);
  }

  public static Retrofit providesGsonRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesGsonRetrofit(client));
  }
}
