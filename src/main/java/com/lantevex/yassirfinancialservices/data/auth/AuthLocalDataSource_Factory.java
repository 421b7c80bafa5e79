/*
 * Builds AuthLocalDataSource objects for Dagger from a SharedPreferences dependency. The factory
 * stores only the provider, and the preferences object is fetched each time an instance is built.
 */
package com.lantevex.yassirfinancialservices.data.auth;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthLocalDataSource_Factory implements Factory<AuthLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthLocalDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthLocalDataSource get() {
    // The SharedPreferences is read from the provider on this call, not in the constructor. The
    // provider's own scoping therefore decides whether instances share one preferences object or
    // get separate ones.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AuthLocalDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthLocalDataSource_Factory(sharedPreferencesProvider);
  }

  // This is a static path for callers that already hold a SharedPreferences. It skips the provider
  // and only calls the constructor.
  public static AuthLocalDataSource newInstance(SharedPreferences sharedPreferences) {
    return new AuthLocalDataSource(sharedPreferences);
  }
}
