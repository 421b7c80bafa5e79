/*
 * Turns an injected Context into a second Context via the module's providesOverlayContext.
 * Consumers are given that derived Context rather than the one supplied by contextProvider.
 */
package com.melrivo.driver.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Passes one Context through MelrivoModules.providesOverlayContext to produce another. The incoming
 * Context is fetched on each get().
 */
public final class MelrivoModules_ProvidesOverlayContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public MelrivoModules_ProvidesOverlayContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return providesOverlayContext(contextProvider.get());
  }

  public static MelrivoModules_ProvidesOverlayContextFactory create(
      Provider<Context> contextProvider) {
    return new MelrivoModules_ProvidesOverlayContextFactory(contextProvider);
  }

  public static Context providesOverlayContext(Context context) {
    // A null from providesOverlayContext throws a NullPointerException here; this code does not
    // check the input Context.
    return Preconditions.checkNotNullFromProvides(MelrivoModules.INSTANCE.providesOverlayContext(context));
  }
}
