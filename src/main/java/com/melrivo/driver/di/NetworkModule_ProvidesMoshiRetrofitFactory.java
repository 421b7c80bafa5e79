/*
 * Dagger factory that combines a Moshi and an OkHttpClient into a Retrofit through
 * NetworkModule.providesMoshiRetrofit. Both inputs come from providers and are fetched only when
 * get() runs.
 */
package com.melrivo.driver.di;

import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesMoshiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidesMoshiRetrofitFactory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider) {
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Moshi is resolved before the client, matching the parameter order of the module method.
    return providesMoshiRetrofit(moshiProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvidesMoshiRetrofitFactory create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidesMoshiRetrofitFactory(moshiProvider, clientProvider);
  }

  /**
   * Static entry for callers that already hold both objects; the null check still applies.
   */
  public static Retrofit providesMoshiRetrofit(Moshi moshi, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesMoshiRetrofit(moshi, client));
  }
}
