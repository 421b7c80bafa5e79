/*
 * Dagger factory that obtains a NotificationManagerCompat for a Context. get() resolves the
 * Context from its provider and routes it through the static provideNotificationManager, which
 * calls AndroidModule.INSTANCE.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideNotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // The Context is fetched on each call, so the manager is built against whatever Context the
    // provider returns at that moment.
    return provideNotificationManager(contextProvider.get());
  }

  public static AndroidModule_ProvideNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideNotificationManager(context));
  }
}
