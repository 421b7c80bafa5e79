/*
 * Builds an AppPreferenceProvider by handing a Context to the module's
 * providesAppPreferenceProvider and rejecting a null result. Callers reach it either through
 * get(), which pulls the Context from the stored provider, or through the static method when they
 * already hold a Context.
 */
package com.melrivo.driver.di;

import android.content.Context;

import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppPreferenceProvider from MelrivoModules. The Context is taken from its provider on
 * each get(), not when the factory is built.
 */
public final class MelrivoModules_ProvidesAppPreferenceProviderFactory implements Factory<AppPreferenceProvider> {
  private final Provider<Context> contextProvider;

  public MelrivoModules_ProvidesAppPreferenceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferenceProvider get() {
    return providesAppPreferenceProvider(contextProvider.get());
  }

  public static MelrivoModules_ProvidesAppPreferenceProviderFactory create(
      Provider<Context> contextProvider) {
    return new MelrivoModules_ProvidesAppPreferenceProviderFactory(contextProvider);
  }

  public static AppPreferenceProvider providesAppPreferenceProvider(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(MelrivoModules.INSTANCE.providesAppPreferenceProvider(context));
  }
}
