/*
 * Provides an AccountDataHandler by passing a Context to the module's providesProfileDataHandler.
 * The Context is read from contextProvider on every get(), and the static method lets callers skip
 * the provider when they already have a Context.
 */
package com.melrivo.driver.di;

import android.content.Context;

import com.melrivo.storage.account.data.AccountDataHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MelrivoModules_ProvidesProfileDataHandlerFactory implements Factory<AccountDataHandler> {
  private final Provider<Context> contextProvider;

  public MelrivoModules_ProvidesProfileDataHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountDataHandler get() {
    return providesProfileDataHandler(contextProvider.get());
  }

  public static MelrivoModules_ProvidesProfileDataHandlerFactory create(
      Provider<Context> contextProvider) {
    return new MelrivoModules_ProvidesProfileDataHandlerFactory(contextProvider);
  }

  public static AccountDataHandler providesProfileDataHandler(Context context) {
    // A null returned by the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MelrivoModules.INSTANCE.providesProfileDataHandler(context));
  }
}
