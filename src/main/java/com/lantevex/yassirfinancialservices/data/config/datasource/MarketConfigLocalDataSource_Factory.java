/*
 * Builds MarketConfigLocalDataSource objects from a kotlinx.serialization Json instance and
 * SharedPreferences. Both providers are stored at construction and read only inside get. Each get
 * call resolves both and passes them, Json first, into a new data source through newInstance.
 */
package com.lantevex.yassirfinancialservices.data.config.datasource;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class MarketConfigLocalDataSource_Factory implements Factory<MarketConfigLocalDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MarketConfigLocalDataSource_Factory(Provider<Json> jsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.jsonProvider = jsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MarketConfigLocalDataSource get() {
    // Java evaluates arguments left to right, so the Json provider is queried before the
    // SharedPreferences provider.
    return newInstance(jsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static MarketConfigLocalDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MarketConfigLocalDataSource_Factory(jsonProvider, sharedPreferencesProvider);
  }

  public static MarketConfigLocalDataSource newInstance(Json json,
      SharedPreferences sharedPreferences) {
    return new MarketConfigLocalDataSource(json, sharedPreferences);
  }
}
