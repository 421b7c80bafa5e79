/*
 * Fills the dependency fields of a FirebaseNotificationService after it has been constructed,
 * including its preferences, message queue, push message handlers, notifications manager and chat
 * client. Six providers are captured once, through the constructor or create(). injectMembers()
 * pulls one value from each and writes it onto the service through the matching static inject
 * method. Those methods assign the fields directly, so the fields cannot be private on
 * FirebaseNotificationService. Renaming or hiding one of them stops this class from compiling.
 */
package com.melrivo.driver.firebase;

import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler;
import com.leanplum.LeanplumFirebaseServiceHandler;
import com.melrivo.android.chat.MelrivoChat;
import com.melrivo.driver.utils.background_location.MelrivoNotificationsManager;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseNotificationService_MembersInjector implements MembersInjector<FirebaseNotificationService> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers() call does a new
   * lookup and one injector can serve many service instances.
   */
  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<FirebaseNotificationServiceMessageQueue> firebaseNotificationServiceMessageQueueProvider;

  private final Provider<LeanplumFirebaseServiceHandler> leanplumFcmHandlerProvider;

  private final Provider<CTFcmMessageHandler> ctFcmMessageHandlerProvider;

  private final Provider<MelrivoNotificationsManager> melrivoNotificationsManagerProvider;

  private final Provider<MelrivoChat> melrivoChatProvider;

  public FirebaseNotificationService_MembersInjector(
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<FirebaseNotificationServiceMessageQueue> firebaseNotificationServiceMessageQueueProvider,
      Provider<LeanplumFirebaseServiceHandler> leanplumFcmHandlerProvider,
      Provider<CTFcmMessageHandler> ctFcmMessageHandlerProvider,
      Provider<MelrivoNotificationsManager> melrivoNotificationsManagerProvider,
      Provider<MelrivoChat> melrivoChatProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.firebaseNotificationServiceMessageQueueProvider = firebaseNotificationServiceMessageQueueProvider;
    this.leanplumFcmHandlerProvider = leanplumFcmHandlerProvider;
    this.ctFcmMessageHandlerProvider = ctFcmMessageHandlerProvider;
    this.melrivoNotificationsManagerProvider = melrivoNotificationsManagerProvider;
    this.melrivoChatProvider = melrivoChatProvider;
  }

  /**
   * Does the same as the constructor but returns the injector typed as MembersInjector, which is
   * the form callers hold it in.
   */
  public static MembersInjector<FirebaseNotificationService> create(
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<FirebaseNotificationServiceMessageQueue> firebaseNotificationServiceMessageQueueProvider,
      Provider<LeanplumFirebaseServiceHandler> leanplumFcmHandlerProvider,
      Provider<CTFcmMessageHandler> ctFcmMessageHandlerProvider,
      Provider<MelrivoNotificationsManager> melrivoNotificationsManagerProvider,
      Provider<MelrivoChat> melrivoChatProvider) {
    return new FirebaseNotificationService_MembersInjector(appPreferenceProvider, firebaseNotificationServiceMessageQueueProvider, leanplumFcmHandlerProvider, ctFcmMessageHandlerProvider, melrivoNotificationsManagerProvider, melrivoChatProvider);
  }

  @Override
  public void injectMembers(FirebaseNotificationService instance) {
    // Fields are set one at a time in this order. If a provider's get() throws, the fields above
    // are already assigned and the ones below are left untouched.
    injectAppPreferenceProvider(instance, appPreferenceProvider.get());
    injectFirebaseNotificationServiceMessageQueue(instance, firebaseNotificationServiceMessageQueueProvider.get());
    injectLeanplumFcmHandler(instance, leanplumFcmHandlerProvider.get());
    injectCtFcmMessageHandler(instance, ctFcmMessageHandlerProvider.get());
    injectMelrivoNotificationsManager(instance, melrivoNotificationsManagerProvider.get());
    injectMelrivoChat(instance, melrivoChatProvider.get());
  }

  /**
   * Each static inject method sets one field and can be called on its own to set just that
   * dependency without touching the others or any provider.
   */
  public static void injectAppPreferenceProvider(FirebaseNotificationService instance,
      AppPreferenceProvider appPreferenceProvider) {
    // No null check is made, so a null value from a provider is stored as is.
    instance.appPreferenceProvider = appPreferenceProvider;
  }

  public static void injectFirebaseNotificationServiceMessageQueue(
      FirebaseNotificationService instance,
      FirebaseNotificationServiceMessageQueue firebaseNotificationServiceMessageQueue) {
    instance.firebaseNotificationServiceMessageQueue = firebaseNotificationServiceMessageQueue;
  }

  public static void injectLeanplumFcmHandler(FirebaseNotificationService instance,
      LeanplumFirebaseServiceHandler leanplumFcmHandler) {
    instance.leanplumFcmHandler = leanplumFcmHandler;
  }

  public static void injectCtFcmMessageHandler(FirebaseNotificationService instance,
      CTFcmMessageHandler ctFcmMessageHandler) {
    instance.ctFcmMessageHandler = ctFcmMessageHandler;
  }

  public static void injectMelrivoNotificationsManager(FirebaseNotificationService instance,
      MelrivoNotificationsManager melrivoNotificationsManager) {
    instance.melrivoNotificationsManager = melrivoNotificationsManager;
  }

  public static void injectMelrivoChat(FirebaseNotificationService instance,
      MelrivoChat melrivoChat) {
    instance.melrivoChat = melrivoChat;
  }
}
