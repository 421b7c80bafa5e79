/*
 * Builds ZendeskSupportDataSource objects from the Zendesk SDK's core Zendesk object and its
 * Support object. Both providers are resolved on each get call, Zendesk first, and handed to
 * newInstance. The factory keeps no state beyond the two providers.
 */
package com.lantevex.yassirfinancialservices.data.support.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.core.Zendesk;
import zendesk.support.Support;

public final class ZendeskSupportDataSource_Factory implements Factory<ZendeskSupportDataSource> {
  private final Provider<Zendesk> zendeskProvider;

  private final Provider<Support> supportProvider;

  public ZendeskSupportDataSource_Factory(Provider<Zendesk> zendeskProvider,
      Provider<Support> supportProvider) {
    this.zendeskProvider = zendeskProvider;
    this.supportProvider = supportProvider;
  }

  @Override
  public ZendeskSupportDataSource get() {
    return newInstance(zendeskProvider.get(), supportProvider.get());
  }

  public static ZendeskSupportDataSource_Factory create(Provider<Zendesk> zendeskProvider,
      Provider<Support> supportProvider) {
    return new ZendeskSupportDataSource_Factory(zendeskProvider, supportProvider);
  }

  /**
   * Builds the data source directly from SDK objects the caller already holds, without going
   * through the providers.
   */
  public static ZendeskSupportDataSource newInstance(Zendesk zendesk, Support support) {
    return new ZendeskSupportDataSource(zendesk, support);
  }
}
