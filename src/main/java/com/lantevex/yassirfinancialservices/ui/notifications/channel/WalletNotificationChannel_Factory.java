/*
 * Dagger factory for WalletNotificationChannel: create wraps the Context and
 * NotificationManagerCompat providers, and each get() reads both and passes them to the
 * constructor through newInstance.
 */
package com.lantevex.yassirfinancialservices.ui.notifications.channel;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletNotificationChannel_Factory implements Factory<WalletNotificationChannel> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public WalletNotificationChannel_Factory(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public WalletNotificationChannel get() {
    // Nothing is cached, so every call builds a new WalletNotificationChannel from whatever the
    // providers return at that moment.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static WalletNotificationChannel_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new WalletNotificationChannel_Factory(contextProvider, notificationManagerProvider);
  }

  /**
   * Builds directly from ready values, without going through the providers.
   */
  public static WalletNotificationChannel newInstance(Context context,
      NotificationManagerCompat notificationManager) {
    return new WalletNotificationChannel(context, notificationManager);
  }
}
