/*
 * Creates TripWidgetAnimation objects for Dagger in two steps. newInstance() runs the no-argument
 * constructor, then the LocationServiceMessageQueue field is set through
 * TripWidgetAnimation_MembersInjector, taking the queue from the stored provider.
 */
package com.melrivo.driver.ui.activities.commonui;

import com.melrivo.driver.utils.background_location.LocationServiceMessageQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripWidgetAnimation_Factory implements Factory<TripWidgetAnimation> {
  private final Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider;

  public TripWidgetAnimation_Factory(
      Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider) {
    this.locationSerMessageQueueProvider = locationSerMessageQueueProvider;
  }

  @Override
  public TripWidgetAnimation get() {
    // Construction must come first because the field can only be assigned on an existing object.
    // newInstance() by itself does not set the queue field.
    TripWidgetAnimation instance = newInstance();
    TripWidgetAnimation_MembersInjector.injectLocationSerMessageQueue(instance, locationSerMessageQueueProvider.get());
    return instance;
  }

  public static TripWidgetAnimation_Factory create(
      Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider) {
    return new TripWidgetAnimation_Factory(locationSerMessageQueueProvider);
  }

  public static TripWidgetAnimation newInstance() {
    return new TripWidgetAnimation();
  }
}
