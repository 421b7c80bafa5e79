/*
 * Dagger factory for SupportRequestMapper: it keeps a provider of the wallet version String, and
 * each get() call reads one String from it and passes it to newInstance(), which calls the mapper
 * constructor.
 */
package com.lantevex.yassirfinancialservices.data.support.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportRequestMapper_Factory implements Factory<SupportRequestMapper> {
  private final Provider<String> walletVersionProvider;

  public SupportRequestMapper_Factory(Provider<String> walletVersionProvider) {
    this.walletVersionProvider = walletVersionProvider;
  }

  @Override
  public SupportRequestMapper get() {
    return newInstance(walletVersionProvider.get());
  }

  public static SupportRequestMapper_Factory create(Provider<String> walletVersionProvider) {
    return new SupportRequestMapper_Factory(walletVersionProvider);
  }

  public static SupportRequestMapper newInstance(String walletVersion) {
    return new SupportRequestMapper(walletVersion);
  }
}
