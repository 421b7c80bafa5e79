/*
 * Produces a MelrivoNotificationsManager from a Context by calling MelrivoModules.INSTANCE. The
 * constructor stores the Context provider and get() reads it. The static
 * provideNotificationManager makes the module call and checks the result for null.
 */
package com.melrivo.driver.di;

import android.content.Context;

import com.melrivo.driver.utils.background_location.MelrivoNotificationsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds MelrivoNotificationsManager from a Context obtained on each get(). Which Context that is
 * depends on the provider given.
 */
public final class MelrivoModules_ProvideNotificationManagerFactory implements Factory<MelrivoNotificationsManager> {
  private final Provider<Context> contextProvider;

  public MelrivoModules_ProvideNotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MelrivoNotificationsManager get() {
    // The provider is queried on every call, so each get() also runs the module method again.
    return provideNotificationManager(contextProvider.get());
  }

  public static MelrivoModules_ProvideNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    // Each call returns a new factory, since each one wraps its own provider.
    return new MelrivoModules_ProvideNotificationManagerFactory(contextProvider);
  }

  public static MelrivoNotificationsManager provideNotificationManager(Context context) {
    // Throws NullPointerException instead of returning null if the module yields nothing.
    return Preconditions.checkNotNullFromProvides(MelrivoModules.INSTANCE.provideNotificationManager(context));
  }
}
