/*
 * Supplies an SmsRetrieverClient by passing an Android Context to
 * SmsRetrieverModule.INSTANCE.provideSmsRetrieverClient. get() resolves the Context provider and
 * delegates to the static provideSmsRetrieverClient, which also takes a Context directly.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsRetrieverModule_ProvideSmsRetrieverClientFactory implements Factory<SmsRetrieverClient> {
  private final Provider<Context> contextProvider;

  public SmsRetrieverModule_ProvideSmsRetrieverClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SmsRetrieverClient get() {
    // The Context is fetched from its provider on every call, so each get() asks the module for a
    // client again.
    return provideSmsRetrieverClient(contextProvider.get());
  }

  public static SmsRetrieverModule_ProvideSmsRetrieverClientFactory create(
      Provider<Context> contextProvider) {
    return new SmsRetrieverModule_ProvideSmsRetrieverClientFactory(contextProvider);
  }

  public static SmsRetrieverClient provideSmsRetrieverClient(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never get a null client.
    return Preconditions.checkNotNullFromProvides(SmsRetrieverModule.INSTANCE.provideSmsRetrieverClient(context));
  }
}
