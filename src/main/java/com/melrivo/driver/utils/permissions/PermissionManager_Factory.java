/*
 * Builds PermissionManager objects for Dagger from a Context and an AppPreferenceProvider. The
 * factory keeps both providers and reads them only when get runs. Callers holding ready values can
 * skip the providers and call newInstance directly.
 */
package com.melrivo.driver.utils.permissions;

import android.content.Context;

import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  public PermissionManager_Factory(Provider<Context> contextProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public PermissionManager get() {
    // Asks both providers again on each call, so each PermissionManager may get the same or new
    // dependencies depending on how the providers are scoped; the factory itself returns a new
    // manager every time.
    return newInstance(contextProvider.get(), appPreferenceProvider.get());
  }

  public static PermissionManager_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider) {
    return new PermissionManager_Factory(contextProvider, appPreferenceProvider);
  }

  public static PermissionManager newInstance(Context context,
      AppPreferenceProvider appPreferenceProvider) {
    return new PermissionManager(context, appPreferenceProvider);
  }
}
