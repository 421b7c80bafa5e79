/*
 * Builds FlowTypeLocalDataSource objects for Dagger. The factory holds only a provider of
 * SharedPreferences and asks it for a value when get is called, then hands that value to the
 * constructor through newInstance.
 */
package com.lantevex.yassirfinancialservices.data.config.datasource;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowTypeLocalDataSource_Factory implements Factory<FlowTypeLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FlowTypeLocalDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FlowTypeLocalDataSource get() {
    // Each call asks the provider again and constructs a new data source, so any reuse of one
    // instance has to come from whoever caches the result.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static FlowTypeLocalDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FlowTypeLocalDataSource_Factory(sharedPreferencesProvider);
  }

  public static FlowTypeLocalDataSource newInstance(SharedPreferences sharedPreferences) {
    return new FlowTypeLocalDataSource(sharedPreferences);
  }
}
