/*
 * Produces an AuthenticationDataHandler from a Context via the module's providesAuthDataHandler.
 * get() feeds the static method, and callers that already have a Context can call that method
 * directly.
 */
package com.melrivo.driver.di;

import android.content.Context;

import com.melrivo.storage.auth.data.AuthenticationDataHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AuthenticationDataHandler through MelrivoModules. Nothing is cached here, so each get()
 * calls the module method again with a newly obtained Context.
 */
public final class MelrivoModules_ProvidesAuthDataHandlerFactory implements Factory<AuthenticationDataHandler> {
  private final Provider<Context> contextProvider;

  public MelrivoModules_ProvidesAuthDataHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticationDataHandler get() {
    return providesAuthDataHandler(contextProvider.get());
  }

  public static MelrivoModules_ProvidesAuthDataHandlerFactory create(
      Provider<Context> contextProvider) {
    return new MelrivoModules_ProvidesAuthDataHandlerFactory(contextProvider);
  }

  public static AuthenticationDataHandler providesAuthDataHandler(Context context) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null; the Context argument itself is passed through without a check.
    return Preconditions.checkNotNullFromProvides(MelrivoModules.INSTANCE.providesAuthDataHandler(context));
  }
}
