/*
 * Turns a Retrofit instance into a MarketConfigService by calling
 * ServiceModule.INSTANCE.provideMarketConfigService. get() resolves the Retrofit provider and
 * delegates to the static method, which callers can also use with a Retrofit they already hold.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.config.datasource.MarketConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideMarketConfigServiceFactory implements Factory<MarketConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideMarketConfigServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketConfigService get() {
    // The Retrofit provider is asked again on every call, so each get() makes a fresh module call.
    return provideMarketConfigService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideMarketConfigServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideMarketConfigServiceFactory(retrofitProvider);
  }

  public static MarketConfigService provideMarketConfigService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideMarketConfigService(retrofit));
  }
}
