/*
 * Builds SettingsLocalDataSource objects from SharedPreferences. get resolves the stored provider
 * on each call and passes the result to newInstance. A new data source is made each time, while
 * the preferences instance is whatever the provider returns.
 */
package com.lantevex.yassirfinancialservices.data.settings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsLocalDataSource_Factory implements Factory<SettingsLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsLocalDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingsLocalDataSource get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SettingsLocalDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsLocalDataSource_Factory(sharedPreferencesProvider);
  }

  public static SettingsLocalDataSource newInstance(SharedPreferences sharedPreferences) {
    return new SettingsLocalDataSource(sharedPreferences);
  }
}
