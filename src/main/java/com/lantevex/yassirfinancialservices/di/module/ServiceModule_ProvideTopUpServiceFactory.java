/*
 * Builds a TopUpService from a Retrofit instance using ServiceModule.INSTANCE.provideTopUpService.
 * get() resolves the Retrofit provider and passes its value to the static provideTopUpService.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.topup.datasource.TopUpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideTopUpServiceFactory implements Factory<TopUpService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideTopUpServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopUpService get() {
    // The Retrofit provider is resolved anew each time, and the module method runs again.
    return provideTopUpService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideTopUpServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideTopUpServiceFactory(retrofitProvider);
  }

  public static TopUpService provideTopUpService(Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException before it can be returned.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideTopUpService(retrofit));
  }
}
