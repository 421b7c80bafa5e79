/*
 * Hands out FirebaseNotificationServiceMessageQueue objects through a factory that needs no
 * inputs, so one shared factory instance serves every caller of create().
 */
package com.melrivo.driver.firebase;

import dagger.internal.Factory;

public final class FirebaseNotificationServiceMessageQueue_Factory implements Factory<FirebaseNotificationServiceMessageQueue> {
  @Override
  public FirebaseNotificationServiceMessageQueue get() {
    return newInstance();
  }

  public static FirebaseNotificationServiceMessageQueue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseNotificationServiceMessageQueue newInstance() {
    return new FirebaseNotificationServiceMessageQueue();
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialization builds this the first time create() touches InstanceHolder, so the
     * factory exists only once and only when first needed.
     */
    private static final FirebaseNotificationServiceMessageQueue_Factory INSTANCE = new FirebaseNotificationServiceMessageQueue_Factory();
  }
}
