/*
 * Supplies HasSufficientFundsUseCase objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency;

import dagger.internal.Factory;

public final class HasSufficientFundsUseCase_Factory implements Factory<HasSufficientFundsUseCase> {
  @Override
  public HasSufficientFundsUseCase get() {
    return newInstance();
  }

  public static HasSufficientFundsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HasSufficientFundsUseCase newInstance() {
    return new HasSufficientFundsUseCase();
  }

  /**
   * The holder class defers creating the single factory until create() first reads INSTANCE,
   * relying on the JVM initialising a class once, on first use.
   */
  private static final class InstanceHolder {
    private static final HasSufficientFundsUseCase_Factory INSTANCE = new HasSufficientFundsUseCase_Factory();
  }
}
