/*
 * Dagger factory for WalletNotificationFactory with one Context dependency: create wraps the
 * provider, and get() reads it and builds through newInstance.
 */
package com.lantevex.yassirfinancialservices.ui.notifications.channel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletNotificationFactory_Factory implements Factory<WalletNotificationFactory> {
  private final Provider<Context> contextProvider;

  public WalletNotificationFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletNotificationFactory get() {
    // Nothing is cached; every call builds a new WalletNotificationFactory.
    return newInstance(contextProvider.get());
  }

  public static WalletNotificationFactory_Factory create(Provider<Context> contextProvider) {
    return new WalletNotificationFactory_Factory(contextProvider);
  }

  public static WalletNotificationFactory newInstance(Context context) {
    return new WalletNotificationFactory(context);
  }
}
