/*
 * Supplies StartSmsUserConsentUseCase objects to Dagger, each built around an SmsRetrieverClient
 * from Google Play services' phone auth API, taken from the stored provider.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartSmsUserConsentUseCase_Factory implements Factory<StartSmsUserConsentUseCase> {
  private final Provider<SmsRetrieverClient> smsRetrieverClientProvider;

  public StartSmsUserConsentUseCase_Factory(
      Provider<SmsRetrieverClient> smsRetrieverClientProvider) {
    this.smsRetrieverClientProvider = smsRetrieverClientProvider;
  }

  @Override
  public StartSmsUserConsentUseCase get() {
    // The client is fetched from the provider on every call rather than once, and a new use case
    // wraps it each time.
    return newInstance(smsRetrieverClientProvider.get());
  }

  public static StartSmsUserConsentUseCase_Factory create(
      Provider<SmsRetrieverClient> smsRetrieverClientProvider) {
    return new StartSmsUserConsentUseCase_Factory(smsRetrieverClientProvider);
  }

  public static StartSmsUserConsentUseCase newInstance(SmsRetrieverClient smsRetrieverClient) {
    return new StartSmsUserConsentUseCase(smsRetrieverClient);
  }
}
