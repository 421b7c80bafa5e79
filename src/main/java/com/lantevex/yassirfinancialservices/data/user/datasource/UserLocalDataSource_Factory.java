/*
 * Dagger factory that builds a UserLocalDataSource from a SharedPreferences instance. get() pulls
 * the preferences from the provider at call time and hands them to newInstance, which callers that
 * already hold the preferences can also use without a provider.
 */
package com.lantevex.yassirfinancialservices.data.user.datasource;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocalDataSource_Factory implements Factory<UserLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserLocalDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // The provider is asked on every get(), so whether callers share one preferences object
    // depends on that provider, not on this factory.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static UserLocalDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserLocalDataSource_Factory(sharedPreferencesProvider);
  }

  public static UserLocalDataSource newInstance(SharedPreferences sharedPreferences) {
    return new UserLocalDataSource(sharedPreferences);
  }
}
