/*
 * Dagger factory that supplies a ConnectivityManager. On each call, get() resolves the Context
 * from its provider and passes it to AndroidModule.provideConnectivityManager. The static provide
 * method can also be called directly. A null result from the module throws NullPointerException
 * instead of being injected, and nothing is cached in this class.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static AndroidModule_ProvideConnectivityManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvideConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideConnectivityManager(context));
  }
}
