/*
 * Builds PerkDetailViewModel from the preference provider alone. It then sets the logout flow on
 * the new instance through BaseViewModel_MembersInjector before returning it.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PerkDetailViewModel_Factory implements Factory<PerkDetailViewModel> {
  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public PerkDetailViewModel_Factory(Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.logoutFlowProvider = logoutFlowProvider;
  }

  @Override
  public PerkDetailViewModel get() {
    // Construction comes first because the logout flow is a field written onto the finished
    // object.
    PerkDetailViewModel instance = newInstance(appPreferenceProvider.get());
    // Without this step the returned view model would lack the logout flow this factory supplies.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    return instance;
  }

  public static PerkDetailViewModel_Factory create(
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new PerkDetailViewModel_Factory(appPreferenceProvider, logoutFlowProvider);
  }

  /**
   * Leaves the logout flow unset; only get() adds it.
   */
  public static PerkDetailViewModel newInstance(AppPreferenceProvider appPreferenceProvider) {
    return new PerkDetailViewModel(appPreferenceProvider);
  }
}
