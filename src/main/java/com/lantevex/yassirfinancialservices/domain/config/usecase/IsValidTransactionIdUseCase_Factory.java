/*
 * Supplies IsValidTransactionIdUseCase, which takes no dependencies, so get() calls the
 * no-argument constructor each time.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import dagger.internal.Factory;

public final class IsValidTransactionIdUseCase_Factory implements Factory<IsValidTransactionIdUseCase> {
  @Override
  public IsValidTransactionIdUseCase get() {
    return newInstance();
  }

  public static IsValidTransactionIdUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsValidTransactionIdUseCase newInstance() {
    return new IsValidTransactionIdUseCase();
  }

  /**
   * The JVM initializes this holder on first access, so create() builds one shared factory lazily
   * and returns it on every call.
   */
  private static final class InstanceHolder {
    private static final IsValidTransactionIdUseCase_Factory INSTANCE = new IsValidTransactionIdUseCase_Factory();
  }
}
