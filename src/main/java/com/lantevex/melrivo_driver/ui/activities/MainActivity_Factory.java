/*
 * Builds MainActivity through its no-argument constructor, then sets its preference provider field
 * with the members injector's static helper. This way each activity returned by get() has the
 * field set.
 */
package com.lantevex.melrivo_driver.ui.activities;

import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivity_Factory implements Factory<MainActivity> {
  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  public MainActivity_Factory(Provider<AppPreferenceProvider> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public MainActivity get() {
    MainActivity instance = newInstance();
    // The field is injected after construction, so it is still unset while the MainActivity
    // constructor runs.
    MainActivity_MembersInjector.injectAppPreferenceProvider(instance, appPreferenceProvider.get());
    return instance;
  }

  public static MainActivity_Factory create(
      Provider<AppPreferenceProvider> appPreferenceProvider) {
    return new MainActivity_Factory(appPreferenceProvider);
  }

  public static MainActivity newInstance() {
    return new MainActivity();
  }
}
