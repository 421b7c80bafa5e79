/*
 * Dagger factory for the library version String. It needs no inputs, so create() hands out one
 * shared instance, and get() asks AndroidModule.INSTANCE each time.
 */
package com.lantevex.yassirfinancialservices.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideLibraryVersionFactory implements Factory<String> {
  @Override
  public String get() {
    return provideLibraryVersion();
  }

  public static AndroidModule_ProvideLibraryVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideLibraryVersion() {
    // A null result from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideLibraryVersion());
  }

  private static final class InstanceHolder {
    private static final AndroidModule_ProvideLibraryVersionFactory INSTANCE = new AndroidModule_ProvideLibraryVersionFactory();
  }
}
