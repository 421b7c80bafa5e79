/*
 * Dagger factory for the Moshi instance that NetworkModule.providesMoshiBuilder returns. It needs
 * no inputs, so create() hands back one shared factory.
 */
package com.melrivo.driver.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesMoshiBuilderFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return providesMoshiBuilder();
  }

  public static NetworkModule_ProvidesMoshiBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws instead of returning null if the module yields null.
   */
  public static Moshi providesMoshiBuilder() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesMoshiBuilder());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesMoshiBuilderFactory INSTANCE = new NetworkModule_ProvidesMoshiBuilderFactory();
  }
}
