/*
 * Builds a PhotoReminderViewModel in two steps: the constructor receives the preference provider,
 * then the logout flow is set as a member through BaseViewModel_MembersInjector. create wraps the
 * two providers in a new factory, and newInstance performs only the constructor step.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PhotoReminderViewModel_Factory implements Factory<PhotoReminderViewModel> {
  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public PhotoReminderViewModel_Factory(Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.logoutFlowProvider = logoutFlowProvider;
  }

  @Override
  public PhotoReminderViewModel get() {
    // Constructing first and injecting second means the logout flow has not been set while the
    // constructor body runs.
    PhotoReminderViewModel instance = newInstance(appPreferenceProvider.get());
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call, with no caching.
   */
  public static PhotoReminderViewModel_Factory create(
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new PhotoReminderViewModel_Factory(appPreferenceProvider, logoutFlowProvider);
  }

  /**
   * Skips member injection, so a caller using newInstance directly must set the logout flow
   * itself.
   */
  public static PhotoReminderViewModel newInstance(
      AppPreferenceProvider appPreferenceProvider) {
    return new PhotoReminderViewModel(appPreferenceProvider);
  }
}
