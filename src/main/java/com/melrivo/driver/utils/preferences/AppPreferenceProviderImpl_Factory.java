/*
 * Builds AppPreferenceProviderImpl objects for Dagger from a Context provider. get resolves the
 * Context and passes it on through newInstance.
 */
package com.melrivo.driver.utils.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferenceProviderImpl_Factory implements Factory<AppPreferenceProviderImpl> {
  private final Provider<Context> appContextProvider;

  public AppPreferenceProviderImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppPreferenceProviderImpl get() {
    // Reads the provider on every call and builds a new AppPreferenceProviderImpl each time; the
    // factory keeps no instance of its own.
    return newInstance(appContextProvider.get());
  }

  public static AppPreferenceProviderImpl_Factory create(Provider<Context> appContextProvider) {
    return new AppPreferenceProviderImpl_Factory(appContextProvider);
  }

  public static AppPreferenceProviderImpl newInstance(Context appContext) {
    return new AppPreferenceProviderImpl(appContext);
  }
}
