/*
 * Writes a LocationServiceMessageQueue into the locationSerMessageQueue field of an existing
 * TripWidgetAnimation. injectMembers() pulls the queue from the stored provider. The static
 * injectLocationSerMessageQueue() takes a ready value and is what TripWidgetAnimation_Factory
 * calls right after construction.
 */
package com.melrivo.driver.ui.activities.commonui;

import com.melrivo.driver.utils.background_location.LocationServiceMessageQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripWidgetAnimation_MembersInjector implements MembersInjector<TripWidgetAnimation> {
  private final Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider;

  public TripWidgetAnimation_MembersInjector(
      Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider) {
    this.locationSerMessageQueueProvider = locationSerMessageQueueProvider;
  }

  public static MembersInjector<TripWidgetAnimation> create(
      Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider) {
    return new TripWidgetAnimation_MembersInjector(locationSerMessageQueueProvider);
  }

  @Override
  public void injectMembers(TripWidgetAnimation instance) {
    injectLocationSerMessageQueue(instance, locationSerMessageQueueProvider.get());
  }

  public static void injectLocationSerMessageQueue(TripWidgetAnimation instance,
      LocationServiceMessageQueue locationSerMessageQueue) {
    // This is a direct field assignment, so locationSerMessageQueue must stay reachable from this
    // package. A null argument is stored as is.
    instance.locationSerMessageQueue = locationSerMessageQueue;
  }
}
