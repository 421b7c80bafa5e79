/*
 * Supplies MelrivoDriverAnalytics through MelrivoModules.INSTANCE with no inputs; create() hands
 * back one factory kept in a holder class.
 */
package com.melrivo.driver.di;

import com.melrivo.driveranalytics.MelrivoDriverAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MelrivoModules_ProvideMelrivoAnalyticsFactory implements Factory<MelrivoDriverAnalytics> {
  @Override
  public MelrivoDriverAnalytics get() {
    return provideMelrivoAnalytics();
  }

  public static MelrivoModules_ProvideMelrivoAnalyticsFactory create() {
    // The holder is initialized on first use, which gives one lazily built factory without
    // synchronization.
    return InstanceHolder.INSTANCE;
  }

  public static MelrivoDriverAnalytics provideMelrivoAnalytics() {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(MelrivoModules.INSTANCE.provideMelrivoAnalytics());
  }

  private static final class InstanceHolder {
    private static final MelrivoModules_ProvideMelrivoAnalyticsFactory INSTANCE = new MelrivoModules_ProvideMelrivoAnalyticsFactory();
  }
}
