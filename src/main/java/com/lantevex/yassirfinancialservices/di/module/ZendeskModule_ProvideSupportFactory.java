/*
 * Supplies a Zendesk Support object from a Zendesk instance via
 * ZendeskModule.INSTANCE.provideSupport. Because it takes a Zendesk provider, a Zendesk value must
 * be available before Support can be built.
 */
package com.lantevex.yassirfinancialservices.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zendesk.core.Zendesk;
import zendesk.support.Support;

public final class ZendeskModule_ProvideSupportFactory implements Factory<Support> {
  private final Provider<Zendesk> zendeskProvider;

  public ZendeskModule_ProvideSupportFactory(Provider<Zendesk> zendeskProvider) {
    this.zendeskProvider = zendeskProvider;
  }

  @Override
  public Support get() {
    // The Zendesk provider is resolved on every call, before the module method runs.
    return provideSupport(zendeskProvider.get());
  }

  public static ZendeskModule_ProvideSupportFactory create(Provider<Zendesk> zendeskProvider) {
    return new ZendeskModule_ProvideSupportFactory(zendeskProvider);
  }

  public static Support provideSupport(Zendesk zendesk) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ZendeskModule.INSTANCE.provideSupport(zendesk));
  }
}
