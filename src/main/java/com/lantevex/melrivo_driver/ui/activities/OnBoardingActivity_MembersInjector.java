/*
 * Assigns the appPreferenceProvider field of an OnBoardingActivity that already exists. The
 * provider is kept until injectMembers runs, which resolves it and writes the result through the
 * static helper. Because the helper writes the field directly, that field cannot be private.
 */
package com.lantevex.melrivo_driver.ui.activities;

import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  public OnBoardingActivity_MembersInjector(
      Provider<AppPreferenceProvider> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<AppPreferenceProvider> appPreferenceProvider) {
    return new OnBoardingActivity_MembersInjector(appPreferenceProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    injectAppPreferenceProvider(instance, appPreferenceProvider.get());
  }

  public static void injectAppPreferenceProvider(OnBoardingActivity instance,
      AppPreferenceProvider appPreferenceProvider) {
    instance.appPreferenceProvider = appPreferenceProvider;
  }
}
