/*
 * Creates an AuthInterceptor from an AuthenticationDataHandler and a Context through the module's
 * providesAuthInterceptor. Both providers are stored at construction and read again on each get().
 * Whether the interceptor shares a handler with other consumers therefore depends on how the
 * handler provider is scoped, not on this class.
 */
package com.melrivo.driver.di;

import android.content.Context;

import com.melrivo.auth.data.AuthInterceptor;
import com.melrivo.storage.auth.data.AuthenticationDataHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MelrivoModules_ProvidesAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final Provider<AuthenticationDataHandler> authDataHandlerProvider;

  private final Provider<Context> contextProvider;

  public MelrivoModules_ProvidesAuthInterceptorFactory(
      Provider<AuthenticationDataHandler> authDataHandlerProvider,
      Provider<Context> contextProvider) {
    this.authDataHandlerProvider = authDataHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Java evaluates arguments left to right, so the handler provider is asked before the Context
    // provider, matching the module method's parameter order.
    return providesAuthInterceptor(authDataHandlerProvider.get(), contextProvider.get());
  }

  public static MelrivoModules_ProvidesAuthInterceptorFactory create(
      Provider<AuthenticationDataHandler> authDataHandlerProvider,
      Provider<Context> contextProvider) {
    return new MelrivoModules_ProvidesAuthInterceptorFactory(authDataHandlerProvider, contextProvider);
  }

  public static AuthInterceptor providesAuthInterceptor(
      AuthenticationDataHandler authDataHandler, Context context) {
    return Preconditions.checkNotNullFromProvides(MelrivoModules.INSTANCE.providesAuthInterceptor(authDataHandler, context));
  }
}
