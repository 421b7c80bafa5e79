/*
 * Fills the appPreferenceProvider field of an ActiveTripActivity that already exists. The instance
 * method pulls a value from the stored Provider each time it is called and passes it to the static
 * setter, which does the assignment.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips;

import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveTripActivity_MembersInjector implements MembersInjector<ActiveTripActivity> {
  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  public ActiveTripActivity_MembersInjector(Provider<AppPreferenceProvider> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  public static MembersInjector<ActiveTripActivity> create(
      Provider<AppPreferenceProvider> appPreferenceProvider) {
    return new ActiveTripActivity_MembersInjector(appPreferenceProvider);
  }

  @Override
  public void injectMembers(ActiveTripActivity instance) {
    // get() runs at injection time, not when this injector is built, so each activity receives
    // whatever the provider yields at that moment.
    injectAppPreferenceProvider(instance, appPreferenceProvider.get());
  }

  public static void injectAppPreferenceProvider(ActiveTripActivity instance,
      AppPreferenceProvider appPreferenceProvider) {
    // This is a direct field write, so the field must be visible to this package; a null argument
    // is stored as is.
    instance.appPreferenceProvider = appPreferenceProvider;
  }
}
