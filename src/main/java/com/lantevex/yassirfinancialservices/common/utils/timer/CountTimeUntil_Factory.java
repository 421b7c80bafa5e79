/*
 * Supplies CountTimeUntil objects, which need no dependencies. create returns one shared factory
 * held in a holder class. get and newInstance build a new CountTimeUntil on every call.
 */
package com.lantevex.yassirfinancialservices.common.utils.timer;

import dagger.internal.Factory;

public final class CountTimeUntil_Factory implements Factory<CountTimeUntil> {
  @Override
  public CountTimeUntil get() {
    return newInstance();
  }

  public static CountTimeUntil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountTimeUntil newInstance() {
    return new CountTimeUntil();
  }

  private static final class InstanceHolder {
    private static final CountTimeUntil_Factory INSTANCE = new CountTimeUntil_Factory();
  }
}
