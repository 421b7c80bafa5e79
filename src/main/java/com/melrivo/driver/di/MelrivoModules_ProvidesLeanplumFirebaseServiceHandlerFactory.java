/*
 * Supplies a LeanplumFirebaseServiceHandler from the module's no-argument
 * providesLeanplumFirebaseServiceHandler. create() returns one shared factory because the factory
 * holds no per-instance state.
 */
package com.melrivo.driver.di;

import com.leanplum.LeanplumFirebaseServiceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MelrivoModules_ProvidesLeanplumFirebaseServiceHandlerFactory implements Factory<LeanplumFirebaseServiceHandler> {
  /**
   * get() does no caching of its own, so any reuse of the handler depends on the module method or
   * on scoping applied by whoever holds this factory.
   */
  @Override
  public LeanplumFirebaseServiceHandler get() {
    return providesLeanplumFirebaseServiceHandler();
  }

  public static MelrivoModules_ProvidesLeanplumFirebaseServiceHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeanplumFirebaseServiceHandler providesLeanplumFirebaseServiceHandler() {
    return Preconditions.checkNotNullFromProvides(MelrivoModules.INSTANCE.providesLeanplumFirebaseServiceHandler());
  }

  private static final class InstanceHolder {
    private static final MelrivoModules_ProvidesLeanplumFirebaseServiceHandlerFactory INSTANCE = new MelrivoModules_ProvidesLeanplumFirebaseServiceHandlerFactory();
  }
}
