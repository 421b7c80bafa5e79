/*
 * Builds LocationUseCase instances from three dependencies: a LocationServiceMessageQueue, an
 * AppPreferenceProvider and a MelrivoDriverAnalytics. The constructor and create() only store the
 * three providers, and nothing is resolved until get(). Each get() then asks every provider in
 * field order and hands the results to newInstance, which calls the LocationUseCase constructor in
 * that same order. No instance is cached, so each get() returns a new use case.
 */
package com.melrivo.driver.domain.usecases;

import com.melrivo.driver.utils.background_location.LocationServiceMessageQueue;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;
import com.melrivo.driveranalytics.MelrivoDriverAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUseCase_Factory implements Factory<LocationUseCase> {
  private final Provider<LocationServiceMessageQueue> locationServiceMessageQueueProvider;

  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<MelrivoDriverAnalytics> melrivoDriverAnalyticsProvider;

  public LocationUseCase_Factory(
      Provider<LocationServiceMessageQueue> locationServiceMessageQueueProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<MelrivoDriverAnalytics> melrivoDriverAnalyticsProvider) {
    this.locationServiceMessageQueueProvider = locationServiceMessageQueueProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.melrivoDriverAnalyticsProvider = melrivoDriverAnalyticsProvider;
  }

  @Override
  public LocationUseCase get() {
    // Arguments are evaluated left to right: the message queue provider is asked first, then the
    // preferences provider, then analytics. A provider that throws stops the later ones from being
    // called.
    return newInstance(locationServiceMessageQueueProvider.get(), appPreferenceProvider.get(), melrivoDriverAnalyticsProvider.get());
  }

  public static LocationUseCase_Factory create(
      Provider<LocationServiceMessageQueue> locationServiceMessageQueueProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<MelrivoDriverAnalytics> melrivoDriverAnalyticsProvider) {
    return new LocationUseCase_Factory(locationServiceMessageQueueProvider, appPreferenceProvider, melrivoDriverAnalyticsProvider);
  }

  public static LocationUseCase newInstance(
      LocationServiceMessageQueue locationServiceMessageQueue,
      AppPreferenceProvider appPreferenceProvider, MelrivoDriverAnalytics melrivoDriverAnalytics) {
    return new LocationUseCase(locationServiceMessageQueue, appPreferenceProvider, melrivoDriverAnalytics);
  }
}
