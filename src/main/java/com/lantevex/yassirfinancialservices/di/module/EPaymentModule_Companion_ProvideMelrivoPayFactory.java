/*
 * Dagger factory whose three providers are read only inside get(), in the order Context,
 * OkHttpClient, base URL. Its static provideMelrivoPay lets callers that already hold those values
 * skip the providers. The module is reached through EPaymentModule.Companion rather than through a
 * singleton INSTANCE as in the other modules here.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;

import com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.MelrivoPayWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies a MelrivoPayWrapper built from the Context, the e-payment OkHttpClient and the wallet
 * base URL.
 */
public final class EPaymentModule_Companion_ProvideMelrivoPayFactory implements Factory<MelrivoPayWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> epaymentOkHttpProvider;

  /**
   * The base URL arrives as a plain String and is passed to the module unchanged.
   */
  private final Provider<String> melrivoWalletBaseUrlProvider;

  public EPaymentModule_Companion_ProvideMelrivoPayFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> epaymentOkHttpProvider,
      Provider<String> melrivoWalletBaseUrlProvider) {
    this.contextProvider = contextProvider;
    this.epaymentOkHttpProvider = epaymentOkHttpProvider;
    this.melrivoWalletBaseUrlProvider = melrivoWalletBaseUrlProvider;
  }

  @Override
  public MelrivoPayWrapper get() {
    // Each call resolves all three providers afresh and asks the module for a wrapper again, since
    // this factory keeps no result.
    return provideMelrivoPay(contextProvider.get(), epaymentOkHttpProvider.get(), melrivoWalletBaseUrlProvider.get());
  }

  public static EPaymentModule_Companion_ProvideMelrivoPayFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> epaymentOkHttpProvider,
      Provider<String> melrivoWalletBaseUrlProvider) {
    // Creating the factory only stores the providers and resolves none of them.
    return new EPaymentModule_Companion_ProvideMelrivoPayFactory(contextProvider, epaymentOkHttpProvider, melrivoWalletBaseUrlProvider);
  }

  public static MelrivoPayWrapper provideMelrivoPay(Context context, OkHttpClient epaymentOkHttp,
      String melrivoWalletBaseUrl) {
    // Delegates to EPaymentModule.Companion. A null wrapper raises an exception instead of
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(EPaymentModule.Companion.provideMelrivoPay(context, epaymentOkHttp, melrivoWalletBaseUrl));
  }
}
