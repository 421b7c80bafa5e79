/*
 * Fills the injected fields of a LoginActivity that already exists, instead of constructing one.
 * The four providers are held from construction. injectMembers resolves each one per call and
 * writes it through the static inject methods, which can also set a single field on their own. The
 * fields are set in a fixed order: preferences, authentication data, account data, then the
 * context update helper.
 */
package com.lantevex.melrivo_driver.ui.activities;

import com.melrivo.driver.domain.LDContextUpdateHelper;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;
import com.melrivo.storage.account.data.AccountDataHandler;
import com.melrivo.storage.auth.data.AuthenticationDataHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<AuthenticationDataHandler> authDataHandlerProvider;

  /**
   * Supplies AccountDataHandler values, which are stored in the activity's profileDataHandler
   * field.
   */
  private final Provider<AccountDataHandler> profileDataHandlerProvider;

  private final Provider<LDContextUpdateHelper> ldContextUpdateHelperProvider;

  public LoginActivity_MembersInjector(Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<AuthenticationDataHandler> authDataHandlerProvider,
      Provider<AccountDataHandler> profileDataHandlerProvider,
      Provider<LDContextUpdateHelper> ldContextUpdateHelperProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.authDataHandlerProvider = authDataHandlerProvider;
    this.profileDataHandlerProvider = profileDataHandlerProvider;
    this.ldContextUpdateHelperProvider = ldContextUpdateHelperProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<AuthenticationDataHandler> authDataHandlerProvider,
      Provider<AccountDataHandler> profileDataHandlerProvider,
      Provider<LDContextUpdateHelper> ldContextUpdateHelperProvider) {
    return new LoginActivity_MembersInjector(appPreferenceProvider, authDataHandlerProvider, profileDataHandlerProvider, ldContextUpdateHelperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectAppPreferenceProvider(instance, appPreferenceProvider.get());
    injectAuthDataHandler(instance, authDataHandlerProvider.get());
    injectProfileDataHandler(instance, profileDataHandlerProvider.get());
    injectLdContextUpdateHelper(instance, ldContextUpdateHelperProvider.get());
  }

  public static void injectAppPreferenceProvider(LoginActivity instance,
      AppPreferenceProvider appPreferenceProvider) {
    // Writes the field directly, so appPreferenceProvider must not be private in LoginActivity.
    instance.appPreferenceProvider = appPreferenceProvider;
  }

  public static void injectAuthDataHandler(LoginActivity instance,
      AuthenticationDataHandler authDataHandler) {
    instance.authDataHandler = authDataHandler;
  }

  public static void injectProfileDataHandler(LoginActivity instance,
      AccountDataHandler profileDataHandler) {
    instance.profileDataHandler = profileDataHandler;
  }

  public static void injectLdContextUpdateHelper(LoginActivity instance,
      LDContextUpdateHelper ldContextUpdateHelper) {
    instance.ldContextUpdateHelper = ldContextUpdateHelper;
  }
}
