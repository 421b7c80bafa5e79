/*
 * Builds TipViewModel instances for Dagger. get() calls the constructor with the notification
 * message queue and the preference provider, then sets the base-class logout flow through
 * BaseViewModel_MembersInjector. Every provider is resolved on each get() call, not when the
 * factory is created, so each TipViewModel receives whatever its bindings yield at that moment.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.firebase.FirebaseNotificationServiceMessageQueue;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class TipViewModel_Factory implements Factory<TipViewModel> {
  private final Provider<FirebaseNotificationServiceMessageQueue> firebaseNotificationServiceMessageQueueProvider;

  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public TipViewModel_Factory(
      Provider<FirebaseNotificationServiceMessageQueue> firebaseNotificationServiceMessageQueueProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.firebaseNotificationServiceMessageQueueProvider = firebaseNotificationServiceMessageQueueProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.logoutFlowProvider = logoutFlowProvider;
  }

  @Override
  public TipViewModel get() {
    // Constructor arguments are fetched first, and the logout flow is written only after the
    // constructor returns, so any code running in the TipViewModel constructor still sees that
    // field unset.
    TipViewModel instance = newInstance(firebaseNotificationServiceMessageQueueProvider.get(), appPreferenceProvider.get());
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    return instance;
  }

  public static TipViewModel_Factory create(
      Provider<FirebaseNotificationServiceMessageQueue> firebaseNotificationServiceMessageQueueProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new TipViewModel_Factory(firebaseNotificationServiceMessageQueueProvider, appPreferenceProvider, logoutFlowProvider);
  }

  /**
   * Only calls the constructor with no field injection, so a caller using it directly must set the
   * logout flow itself.
   */
  public static TipViewModel newInstance(FirebaseNotificationServiceMessageQueue firebaseNotificationServiceMessageQueue,
      AppPreferenceProvider appPreferenceProvider) {
    return new TipViewModel(firebaseNotificationServiceMessageQueue, appPreferenceProvider);
  }
}
