/*
 * Builds EpaymentHandlerImpl objects from three injected Providers: a MelrivoPayWrapper, a
 * MarketConfigLocalDataSource and a LocaleConfigDataSource. get() resolves the three in that order
 * and passes them to newInstance(), which calls the handler's constructor. create() only wraps the
 * providers and builds nothing yet.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.data.implementation;

import com.lantevex.yassirfinancialservices.data.config.datasource.LocaleConfigDataSource;
import com.lantevex.yassirfinancialservices.data.config.datasource.MarketConfigLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpaymentHandlerImpl_Factory implements Factory<EpaymentHandlerImpl> {
  private final Provider<MelrivoPayWrapper> melrivoPayProvider;

  private final Provider<MarketConfigLocalDataSource> marketConfigDataSourceProvider;

  private final Provider<LocaleConfigDataSource> localeConfigDataSourceProvider;

  public EpaymentHandlerImpl_Factory(Provider<MelrivoPayWrapper> melrivoPayProvider,
      Provider<MarketConfigLocalDataSource> marketConfigDataSourceProvider,
      Provider<LocaleConfigDataSource> localeConfigDataSourceProvider) {
    this.melrivoPayProvider = melrivoPayProvider;
    this.marketConfigDataSourceProvider = marketConfigDataSourceProvider;
    this.localeConfigDataSourceProvider = localeConfigDataSourceProvider;
  }

  @Override
  public EpaymentHandlerImpl get() {
    // Every call yields a fresh handler. Whether the payment wrapper and the data sources are
    // shared depends on how their providers are bound.
    return newInstance(melrivoPayProvider.get(), marketConfigDataSourceProvider.get(), localeConfigDataSourceProvider.get());
  }

  public static EpaymentHandlerImpl_Factory create(
      Provider<MelrivoPayWrapper> melrivoPayProvider,
      Provider<MarketConfigLocalDataSource> marketConfigDataSourceProvider,
      Provider<LocaleConfigDataSource> localeConfigDataSourceProvider) {
    return new EpaymentHandlerImpl_Factory(melrivoPayProvider, marketConfigDataSourceProvider, localeConfigDataSourceProvider);
  }

  public static EpaymentHandlerImpl newInstance(MelrivoPayWrapper melrivoPay,
      MarketConfigLocalDataSource marketConfigDataSource,
      LocaleConfigDataSource localeConfigDataSource) {
    // The parameter order mirrors the constructor, so adding or reordering a handler dependency
    // means changing this method, get(), create() and the factory constructor together.
    return new EpaymentHandlerImpl(melrivoPay, marketConfigDataSource, localeConfigDataSource);
  }
}
