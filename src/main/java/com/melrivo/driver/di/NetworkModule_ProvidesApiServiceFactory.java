/*
 * Dagger factory that turns the Retrofit instance from its provider into an ApiService through
 * NetworkModule, on each get().
 */
package com.melrivo.driver.di;

import com.melrivo.driver.data.network.ApiService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Each call pulls Retrofit again and asks the module again. Whether the same ApiService comes
    // back depends on the module and on scoping outside this factory.
    return providesApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesApiServiceFactory(retrofitProvider);
  }

  public static ApiService providesApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesApiService(retrofit));
  }
}
