/*
 * Produces a RemoteConfigService from a Retrofit instance by calling
 * ServiceModule.INSTANCE.provideRemoteConfigService. get() resolves the Retrofit provider and
 * forwards the value to the static method, which callers holding a Retrofit can use without a
 * provider.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.config.datasource.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideRemoteConfigServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteConfigService get() {
    // Each call resolves the provider and calls the module again; nothing is cached in this class.
    return provideRemoteConfigService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideRemoteConfigServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideRemoteConfigServiceFactory(retrofitProvider);
  }

  public static RemoteConfigService provideRemoteConfigService(Retrofit retrofit) {
    // A null returned by the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideRemoteConfigService(retrofit));
  }
}
