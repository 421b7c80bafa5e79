/*
 * Builds SurgeMapDrawer objects for Dagger from a Context provider. get resolves the Context
 * through the stored provider on each call.
 */
package com.melrivo.driver.utils.surge_heat_map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurgeMapDrawer_Factory implements Factory<SurgeMapDrawer> {
  private final Provider<Context> contextProvider;

  public SurgeMapDrawer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SurgeMapDrawer get() {
    // No caching happens here, so each call returns a new SurgeMapDrawer.
    return newInstance(contextProvider.get());
  }

  public static SurgeMapDrawer_Factory create(Provider<Context> contextProvider) {
    return new SurgeMapDrawer_Factory(contextProvider);
  }

  public static SurgeMapDrawer newInstance(Context context) {
    return new SurgeMapDrawer(context);
  }
}
