/*
 * Creates a new TipUseCases on each get() through the no-argument constructor. create() hands back
 * one shared factory, which the holder class builds lazily.
 */
package com.melrivo.driver.domain;

import dagger.internal.Factory;

public final class TipUseCases_Factory implements Factory<TipUseCases> {
  @Override
  public TipUseCases get() {
    return newInstance();
  }

  public static TipUseCases_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TipUseCases newInstance() {
    return new TipUseCases();
  }

  private static final class InstanceHolder {
    private static final TipUseCases_Factory INSTANCE = new TipUseCases_Factory();
  }
}
