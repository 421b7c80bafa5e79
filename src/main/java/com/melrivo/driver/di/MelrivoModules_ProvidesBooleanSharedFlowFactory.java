/*
 * Hands out the MutableSharedFlow<Boolean> built by the module's providesBooleanSharedFlow, and
 * fails with a NullPointerException if that method returns null.
 */
package com.melrivo.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class MelrivoModules_ProvidesBooleanSharedFlowFactory implements Factory<MutableSharedFlow<Boolean>> {
  @Override
  public MutableSharedFlow<Boolean> get() {
    return providesBooleanSharedFlow();
  }

  public static MelrivoModules_ProvidesBooleanSharedFlowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableSharedFlow<Boolean> providesBooleanSharedFlow() {
    return Preconditions.checkNotNullFromProvides(MelrivoModules.INSTANCE.providesBooleanSharedFlow());
  }

  /**
   * Defers creating the single stateless factory until create() first touches this class; JVM
   * class initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final MelrivoModules_ProvidesBooleanSharedFlowFactory INSTANCE = new MelrivoModules_ProvidesBooleanSharedFlowFactory();
  }
}
