/*
 * Supplies LocationServiceMessageQueue objects to Dagger: get and newInstance build a fresh queue
 * on each call, while create always returns the one shared factory.
 */
package com.melrivo.driver.utils.background_location;

import dagger.internal.Factory;

public final class LocationServiceMessageQueue_Factory implements Factory<LocationServiceMessageQueue> {
  @Override
  public LocationServiceMessageQueue get() {
    return newInstance();
  }

  public static LocationServiceMessageQueue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationServiceMessageQueue newInstance() {
    return new LocationServiceMessageQueue();
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first used, inside create, and does so
   * once even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final LocationServiceMessageQueue_Factory INSTANCE = new LocationServiceMessageQueue_Factory();
  }
}
