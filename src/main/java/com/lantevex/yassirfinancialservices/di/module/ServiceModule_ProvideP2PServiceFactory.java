/*
 * Builds a P2PService from a Retrofit instance through ServiceModule.INSTANCE.provideP2PService.
 * get() resolves the Retrofit provider and passes its value to the static provideP2PService.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.p2p.datasource.P2PService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideP2PServiceFactory implements Factory<P2PService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideP2PServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public P2PService get() {
    // Runs the module method on every call; any reuse of one service instance has to come from the
    // component.
    return provideP2PService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideP2PServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideP2PServiceFactory(retrofitProvider);
  }

  public static P2PService provideP2PService(Retrofit retrofit) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideP2PService(retrofit));
  }
}
