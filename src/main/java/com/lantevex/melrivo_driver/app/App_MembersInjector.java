/*
 * Fills the injected fields of an App from seven providers. The constructor or create stores the
 * providers, and injectMembers then calls each provider once and passes the result to the matching
 * static inject method, in the order the fields are declared. The static inject methods can also
 * be called on their own to set a single field without going through the providers.
 */
package com.lantevex.melrivo_driver.app;

import com.melrivo.driver.domain.LDContextUpdateHelper;
import com.melrivo.driver.ui.navigations.Logout;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;
import com.melrivo.driver.utils.wallet.WalletAppTokenProvider;
import com.melrivo.driver.utils.wallet.WalletEnvironmentProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Assigns App's seven injected fields directly. Those fields therefore cannot be private.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * The providers are only stored here, and no dependency is obtained until injectMembers runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<WalletAppTokenProvider> walletAppTokenProvider;

  private final Provider<WalletEnvironmentProvider> walletEnvironmentProvider;

  private final Provider<LDContextUpdateHelper> ldContextUpdateHelperProvider;

  private final Provider<Logout> logoutNavigationProvider;

  /**
   * Stores each provider as given, with no null check, so a null provider fails only later at its
   * get call in injectMembers.
   */
  public App_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider, Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<WalletAppTokenProvider> walletAppTokenProvider,
      Provider<WalletEnvironmentProvider> walletEnvironmentProvider,
      Provider<LDContextUpdateHelper> ldContextUpdateHelperProvider,
      Provider<Logout> logoutNavigationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.walletAppTokenProvider = walletAppTokenProvider;
    this.walletEnvironmentProvider = walletEnvironmentProvider;
    this.ldContextUpdateHelperProvider = ldContextUpdateHelperProvider;
    this.logoutNavigationProvider = logoutNavigationProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same seven providers.
   */
  public static MembersInjector<App> create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider, Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<WalletAppTokenProvider> walletAppTokenProvider,
      Provider<WalletEnvironmentProvider> walletEnvironmentProvider,
      Provider<LDContextUpdateHelper> ldContextUpdateHelperProvider,
      Provider<Logout> logoutNavigationProvider) {
    return new App_MembersInjector(okHttpClientProvider, retrofitProvider, appPreferenceProvider, walletAppTokenProvider, walletEnvironmentProvider, ldContextUpdateHelperProvider, logoutNavigationProvider);
  }

  /**
   * Calls get on each provider once per injection; whether that returns a shared or a new object
   * is set by the binding's scope, not by this class. If a get call throws, the fields after it in
   * this sequence are left unassigned.
   */
  @Override
  public void injectMembers(App instance) {
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectAppPreferenceProvider(instance, appPreferenceProvider.get());
    injectWalletAppTokenProvider(instance, walletAppTokenProvider.get());
    injectWalletEnvironmentProvider(instance, walletEnvironmentProvider.get());
    injectLdContextUpdateHelper(instance, ldContextUpdateHelperProvider.get());
    injectLogoutNavigation(instance, logoutNavigationProvider.get());
  }

  /**
   * Each static inject method writes its argument straight into App's field with no check, so a
   * null argument is stored as null.
   */
  public static void injectOkHttpClient(App instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  /**
   * The qualifier records that App's retrofit field expects the Retrofit bound under the name
   * gson, so the component wires retrofitProvider to that binding and not to an unqualified one.
   */
  @Named("gson")
  public static void injectRetrofit(App instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectAppPreferenceProvider(App instance,
      AppPreferenceProvider appPreferenceProvider) {
    instance.appPreferenceProvider = appPreferenceProvider;
  }

  public static void injectWalletAppTokenProvider(App instance,
      WalletAppTokenProvider walletAppTokenProvider) {
    instance.walletAppTokenProvider = walletAppTokenProvider;
  }

  public static void injectWalletEnvironmentProvider(App instance,
      WalletEnvironmentProvider walletEnvironmentProvider) {
    instance.walletEnvironmentProvider = walletEnvironmentProvider;
  }

  public static void injectLdContextUpdateHelper(App instance,
      LDContextUpdateHelper ldContextUpdateHelper) {
    instance.ldContextUpdateHelper = ldContextUpdateHelper;
  }

  /**
   * The last field assigned by injectMembers, so it is set only after the six fields before it.
   */
  public static void injectLogoutNavigation(App instance, Logout logoutNavigation) {
    instance.logoutNavigation = logoutNavigation;
  }
}
