/*
 * Supplies the Zendesk instance by passing an Android Context to
 * ZendeskModule.INSTANCE.provideZendesk. get() resolves the Context provider and delegates to the
 * static provideZendesk, which also takes a Context directly.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zendesk.core.Zendesk;

public final class ZendeskModule_ProvideZendeskFactory implements Factory<Zendesk> {
  private final Provider<Context> contextProvider;

  public ZendeskModule_ProvideZendeskFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Zendesk get() {
    // Each call fetches the Context and calls the module again; reuse depends on the component.
    return provideZendesk(contextProvider.get());
  }

  public static ZendeskModule_ProvideZendeskFactory create(Provider<Context> contextProvider) {
    return new ZendeskModule_ProvideZendeskFactory(contextProvider);
  }

  public static Zendesk provideZendesk(Context context) {
    // A null Zendesk from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ZendeskModule.INSTANCE.provideZendesk(context));
  }
}
