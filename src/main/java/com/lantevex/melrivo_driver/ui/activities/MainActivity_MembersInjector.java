/*
 * Sets the appPreferenceProvider field on a MainActivity that already exists. injectMembers pulls
 * a value from the stored provider each time it runs. The static injectAppPreferenceProvider does
 * the field write, and MainActivity_Factory also calls it after constructing an activity.
 */
package com.lantevex.melrivo_driver.ui.activities;

import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  public MainActivity_MembersInjector(Provider<AppPreferenceProvider> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppPreferenceProvider> appPreferenceProvider) {
    return new MainActivity_MembersInjector(appPreferenceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectAppPreferenceProvider(instance, appPreferenceProvider.get());
  }

  public static void injectAppPreferenceProvider(MainActivity instance,
      AppPreferenceProvider appPreferenceProvider) {
    instance.appPreferenceProvider = appPreferenceProvider;
  }
}
