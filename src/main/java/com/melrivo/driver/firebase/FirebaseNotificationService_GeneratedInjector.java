package com.melrivo.driver.firebase;

/**
 * Hilt injector for {@link FirebaseNotificationService}.
 */
public interface FirebaseNotificationService_GeneratedInjector {
  /**
   * The system instantiates the service, so its dependencies arrive through fields instead of a
   * constructor.
   */
  void injectFirebaseNotificationService(FirebaseNotificationService firebaseNotificationService);
}
