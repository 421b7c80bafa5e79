/*
 * Fills two fields of an existing PermissionsActivity: its preference provider, and a coroutine
 * dispatcher stored as mainDispatcher. injectMembers resolves both providers on each call and
 * writes them through the static helpers, preferences first and then the dispatcher.
 */
package com.lantevex.melrivo_driver.ui.activities;

import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PermissionsActivity_MembersInjector implements MembersInjector<PermissionsActivity> {
  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  /**
   * Feeds the activity's mainDispatcher field. This class passes on whatever dispatcher the
   * provider returns and checks nothing about it.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public PermissionsActivity_MembersInjector(
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  public static MembersInjector<PermissionsActivity> create(
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new PermissionsActivity_MembersInjector(appPreferenceProvider, mainDispatcherProvider);
  }

  @Override
  public void injectMembers(PermissionsActivity instance) {
    injectAppPreferenceProvider(instance, appPreferenceProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
  }

  public static void injectAppPreferenceProvider(PermissionsActivity instance,
      AppPreferenceProvider appPreferenceProvider) {
    instance.appPreferenceProvider = appPreferenceProvider;
  }

  public static void injectMainDispatcher(PermissionsActivity instance,
      CoroutineDispatcher mainDispatcher) {
    // Assigns the field directly, so mainDispatcher must not be private in PermissionsActivity.
    instance.mainDispatcher = mainDispatcher;
  }
}
