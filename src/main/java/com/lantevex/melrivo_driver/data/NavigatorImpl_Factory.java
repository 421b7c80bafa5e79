/*
 * Supplies NavigatorImpl instances built from an Android Context and an AuthenticationDataHandler.
 * The providers are held unresolved until get(), which pulls one value from each and hands them to
 * newInstance. newInstance can also be called directly when both dependencies are already at hand.
 */
package com.lantevex.melrivo_driver.data;

import android.content.Context;

import com.melrivo.storage.auth.data.AuthenticationDataHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigatorImpl_Factory implements Factory<NavigatorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationDataHandler> authDataHandlerProvider;

  public NavigatorImpl_Factory(Provider<Context> contextProvider,
      Provider<AuthenticationDataHandler> authDataHandlerProvider) {
    this.contextProvider = contextProvider;
    this.authDataHandlerProvider = authDataHandlerProvider;
  }

  @Override
  public NavigatorImpl get() {
    // A new NavigatorImpl is built on every call, and no instance is cached here.
    return newInstance(contextProvider.get(), authDataHandlerProvider.get());
  }

  public static NavigatorImpl_Factory create(Provider<Context> contextProvider,
      Provider<AuthenticationDataHandler> authDataHandlerProvider) {
    return new NavigatorImpl_Factory(contextProvider, authDataHandlerProvider);
  }

  public static NavigatorImpl newInstance(Context context,
      AuthenticationDataHandler authDataHandler) {
    return new NavigatorImpl(context, authDataHandler);
  }
}
