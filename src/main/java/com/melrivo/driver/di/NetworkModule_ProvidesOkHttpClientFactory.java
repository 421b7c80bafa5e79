/*
 * Dagger factory that assembles the OkHttpClient from a Context and three interceptors:
 * OAuthInterceptor, AuthInterceptor and AppInfoInterceptor. get() resolves all four providers and
 * hands them to NetworkModule.providesOkHttpClient, which decides how they are wired into the
 * client. A null result throws.
 */
package com.melrivo.driver.di;

import android.content.Context;
import com.melrivo.auth.data.AuthInterceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  /**
   * OAuthInterceptor is in this package, while AuthInterceptor comes from com.melrivo.auth.data.
   */
  private final Provider<OAuthInterceptor> oAuthInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<AppInfoInterceptor> appInfoInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<OAuthInterceptor> oAuthInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<AppInfoInterceptor> appInfoInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.oAuthInterceptorProvider = oAuthInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.appInfoInterceptorProvider = appInfoInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are read in the order context, OAuth, auth, app info. Each call pulls fresh values
    // and calls the module again, so any reuse of a client is up to the module or to outside
    // scoping.
    return providesOkHttpClient(contextProvider.get(), oAuthInterceptorProvider.get(), authInterceptorProvider.get(), appInfoInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(Provider<Context> contextProvider,
      Provider<OAuthInterceptor> oAuthInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<AppInfoInterceptor> appInfoInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(contextProvider, oAuthInterceptorProvider, authInterceptorProvider, appInfoInterceptorProvider);
  }

  /**
   * Arguments are passed by position, so their order must stay in step with
   * NetworkModule.providesOkHttpClient.
   */
  public static OkHttpClient providesOkHttpClient(Context context, OAuthInterceptor oAuthInterceptor, AuthInterceptor authInterceptor, AppInfoInterceptor appInfoInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesOkHttpClient(context, oAuthInterceptor, authInterceptor, appInfoInterceptor));
  }
}
