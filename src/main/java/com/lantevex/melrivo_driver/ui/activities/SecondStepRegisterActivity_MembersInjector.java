/*
 * Injects the preference provider and a Logout navigation object into an existing
 * SecondStepRegisterActivity. Both providers are stored at construction and resolved only when
 * injectMembers runs, which sets appPreferenceProvider before logoutNavigation. Each static helper
 * writes one field and can be called on its own.
 */
package com.lantevex.melrivo_driver.ui.activities;

import com.melrivo.driver.ui.navigations.Logout;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondStepRegisterActivity_MembersInjector implements MembersInjector<SecondStepRegisterActivity> {
  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<Logout> logoutNavigationProvider;

  public SecondStepRegisterActivity_MembersInjector(
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<Logout> logoutNavigationProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.logoutNavigationProvider = logoutNavigationProvider;
  }

  public static MembersInjector<SecondStepRegisterActivity> create(
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<Logout> logoutNavigationProvider) {
    return new SecondStepRegisterActivity_MembersInjector(appPreferenceProvider, logoutNavigationProvider);
  }

  @Override
  public void injectMembers(SecondStepRegisterActivity instance) {
    injectAppPreferenceProvider(instance, appPreferenceProvider.get());
    injectLogoutNavigation(instance, logoutNavigationProvider.get());
  }

  public static void injectAppPreferenceProvider(SecondStepRegisterActivity instance,
      AppPreferenceProvider appPreferenceProvider) {
    instance.appPreferenceProvider = appPreferenceProvider;
  }

  public static void injectLogoutNavigation(SecondStepRegisterActivity instance,
      Logout logoutNavigation) {
    // Plain field assignment, so a null returned by the provider is stored as it is.
    instance.logoutNavigation = logoutNavigation;
  }
}
