/*
 * Dagger factory that builds a ResourceProvider from a Context. get() pulls the Context from its
 * provider and passes it to MelrivoModules, and it fails if the module returns null.
 */
package com.melrivo.driver.di;

import android.content.Context;
import com.melrivo.driver.utils.strings_provider.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MelrivoModules_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final Provider<Context> contextProvider;

  public MelrivoModules_ProvideResourceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // The Context is fetched on each get(), so the scoping of the Context provider decides which
    // Context instance is passed to the module.
    return provideResourceProvider(contextProvider.get());
  }

  public static MelrivoModules_ProvideResourceProviderFactory create(Provider<Context> contextProvider) {
    return new MelrivoModules_ProvideResourceProviderFactory(contextProvider);
  }

  public static ResourceProvider provideResourceProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(MelrivoModules.INSTANCE.provideResourceProvider(context));
  }
}
