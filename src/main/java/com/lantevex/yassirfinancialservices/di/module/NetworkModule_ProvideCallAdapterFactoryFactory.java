/*
 * Dagger factory that supplies Retrofit's CallAdapter.Factory, built by NetworkModule.INSTANCE
 * from an InternetConnectionDataSource. get() resolves the data source from its provider and
 * passes it through the static provideCallAdapterFactory, which rejects a null result.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.network.retrofit.datasource.InternetConnectionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.CallAdapter;

public final class NetworkModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final Provider<InternetConnectionDataSource> internetConnectionDataSourceProvider;

  public NetworkModule_ProvideCallAdapterFactoryFactory(
      Provider<InternetConnectionDataSource> internetConnectionDataSourceProvider) {
    // The provider is only stored here, and the data source is not resolved until get() is called.
    this.internetConnectionDataSourceProvider = internetConnectionDataSourceProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideCallAdapterFactory(internetConnectionDataSourceProvider.get());
  }

  public static NetworkModule_ProvideCallAdapterFactoryFactory create(
      Provider<InternetConnectionDataSource> internetConnectionDataSourceProvider) {
    return new NetworkModule_ProvideCallAdapterFactoryFactory(internetConnectionDataSourceProvider);
  }

  public static CallAdapter.Factory provideCallAdapterFactory(
      InternetConnectionDataSource internetConnectionDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null, so
    // Retrofit never receives a null adapter factory from this path.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCallAdapterFactory(internetConnectionDataSource));
  }
}
