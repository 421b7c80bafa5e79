/*
 * Builds MarketConfigRepositoryImpl objects for Dagger from five dependencies: a
 * MarketConfigService, a memory data source, a local data source, a MelrivoAuthTokenProvider and a
 * CoroutineDispatcher. The constructor and create() only store five providers. get() resolves all
 * five at once and passes them positionally to newInstance, which calls the repository
 * constructor. Because resolution is positional, the argument order in get(), newInstance and the
 * constructor must stay aligned, since a swap between two parameters of the same type would still
 * compile.
 */
package com.lantevex.yassirfinancialservices.data.config;

import com.lantevex.yassirfinancialservices.data.config.datasource.MarketConfigLocalDataSource;
import com.lantevex.yassirfinancialservices.data.config.datasource.MarketConfigMemoryDataSource;
import com.lantevex.yassirfinancialservices.data.config.datasource.MarketConfigService;
import com.lantevex.yassirfinancialservices.domain.network.data.MelrivoAuthTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MarketConfigRepositoryImpl_Factory implements Factory<MarketConfigRepositoryImpl> {
  // Despite the remote-data-source name, this provider yields a MarketConfigService, which is
  // passed as the first constructor argument.
  private final Provider<MarketConfigService> marketRemoteDataSourceProvider;

  private final Provider<MarketConfigMemoryDataSource> marketMemoryDataSourceProvider;

  private final Provider<MarketConfigLocalDataSource> marketLocalDataSourceProvider;

  // This field is a Dagger provider that yields a MelrivoAuthTokenProvider object. Calling get()
  // on it returns that token provider itself, not a token.
  private final Provider<MelrivoAuthTokenProvider> hostAppTokenProvider;

  // The dispatcher is passed to the repository constructor as the last argument.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MarketConfigRepositoryImpl_Factory(
      Provider<MarketConfigService> marketRemoteDataSourceProvider,
      Provider<MarketConfigMemoryDataSource> marketMemoryDataSourceProvider,
      Provider<MarketConfigLocalDataSource> marketLocalDataSourceProvider,
      Provider<MelrivoAuthTokenProvider> hostAppTokenProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketRemoteDataSourceProvider = marketRemoteDataSourceProvider;
    this.marketMemoryDataSourceProvider = marketMemoryDataSourceProvider;
    this.marketLocalDataSourceProvider = marketLocalDataSourceProvider;
    this.hostAppTokenProvider = hostAppTokenProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MarketConfigRepositoryImpl get() {
    // All five providers are resolved left to right, from remote service to dispatcher, on every
    // call. The repository constructor always receives freshly resolved dependencies in the same
    // order as the fields.
    return newInstance(marketRemoteDataSourceProvider.get(), marketMemoryDataSourceProvider.get(), marketLocalDataSourceProvider.get(), hostAppTokenProvider.get(), dispatcherProvider.get());
  }

  public static MarketConfigRepositoryImpl_Factory create(
      Provider<MarketConfigService> marketRemoteDataSourceProvider,
      Provider<MarketConfigMemoryDataSource> marketMemoryDataSourceProvider,
      Provider<MarketConfigLocalDataSource> marketLocalDataSourceProvider,
      Provider<MelrivoAuthTokenProvider> hostAppTokenProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // create() only wraps the five providers in a new factory. No dependency is resolved until
    // get() is called.
    return new MarketConfigRepositoryImpl_Factory(marketRemoteDataSourceProvider, marketMemoryDataSourceProvider, marketLocalDataSourceProvider, hostAppTokenProvider, dispatcherProvider);
  }

  // The parameter order here is what get() relies on: service, memory source, local source, token
  // provider, dispatcher.
  public static MarketConfigRepositoryImpl newInstance(
      MarketConfigService marketRemoteDataSource,
      MarketConfigMemoryDataSource marketMemoryDataSource,
      MarketConfigLocalDataSource marketLocalDataSource,
      MelrivoAuthTokenProvider hostAppTokenProvider, CoroutineDispatcher dispatcher) {
    return new MarketConfigRepositoryImpl(marketRemoteDataSource, marketMemoryDataSource, marketLocalDataSource, hostAppTokenProvider, dispatcher);
  }
}
