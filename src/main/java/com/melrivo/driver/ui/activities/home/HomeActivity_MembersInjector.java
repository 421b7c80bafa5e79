/*
 * Sets four dependency fields on an already created HomeActivity: the chat client, app
 * preferences, a Moshi JSON instance and the logout navigation. Providers for each are kept from
 * construction. injectMembers() pulls one value from each in a fixed order and writes it through
 * the matching static inject method, which assigns the field directly.
 */
package com.melrivo.driver.ui.activities.home;

import com.squareup.moshi.Moshi;
import com.melrivo.android.chat.MelrivoChat;
import com.melrivo.driver.ui.navigations.Logout;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<MelrivoChat> melrivoChatProvider;

  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Logout> logoutNavigationProvider;

  public HomeActivity_MembersInjector(Provider<MelrivoChat> melrivoChatProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider, Provider<Moshi> moshiProvider,
      Provider<Logout> logoutNavigationProvider) {
    this.melrivoChatProvider = melrivoChatProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.moshiProvider = moshiProvider;
    this.logoutNavigationProvider = logoutNavigationProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<MelrivoChat> melrivoChatProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider, Provider<Moshi> moshiProvider,
      Provider<Logout> logoutNavigationProvider) {
    return new HomeActivity_MembersInjector(melrivoChatProvider, appPreferenceProvider, moshiProvider, logoutNavigationProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The fields are filled in this order. If a provider fails, later fields such as
    // logoutNavigation stay unassigned while earlier ones keep their new values.
    injectMelrivoChat(instance, melrivoChatProvider.get());
    injectAppPreferenceProvider(instance, appPreferenceProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectLogoutNavigation(instance, logoutNavigationProvider.get());
  }

  /**
   * Static setters like this one bypass the providers and set a single field on an activity, which
   * requires that field not to be private in HomeActivity.
   */
  public static void injectMelrivoChat(HomeActivity instance, MelrivoChat melrivoChat) {
    instance.melrivoChat = melrivoChat;
  }

  public static void injectAppPreferenceProvider(HomeActivity instance,
      AppPreferenceProvider appPreferenceProvider) {
    instance.appPreferenceProvider = appPreferenceProvider;
  }

  public static void injectMoshi(HomeActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectLogoutNavigation(HomeActivity instance, Logout logoutNavigation) {
    instance.logoutNavigation = logoutNavigation;
  }
}
