/*
 * Builds PinCodeValidator objects around an Android Context taken from a provider. create only
 * stores the provider, and each get call reads a Context from it before calling the constructor.
 */
package com.lantevex.yassirfinancialservices.common.validation.pin;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinCodeValidator_Factory implements Factory<PinCodeValidator> {
  private final Provider<Context> contextProvider;

  public PinCodeValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PinCodeValidator get() {
    return newInstance(contextProvider.get());
  }

  public static PinCodeValidator_Factory create(Provider<Context> contextProvider) {
    return new PinCodeValidator_Factory(contextProvider);
  }

  public static PinCodeValidator newInstance(Context context) {
    return new PinCodeValidator(context);
  }
}
