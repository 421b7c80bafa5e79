/*
 * Supplies GetTransactionExpirationStatusUseCase objects with no dependencies. create always
 * returns one shared factory, and each get() constructs a new use case.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import dagger.internal.Factory;

public final class GetTransactionExpirationStatusUseCase_Factory implements Factory<GetTransactionExpirationStatusUseCase> {
  @Override
  public GetTransactionExpirationStatusUseCase get() {
    return newInstance();
  }

  public static GetTransactionExpirationStatusUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTransactionExpirationStatusUseCase newInstance() {
    return new GetTransactionExpirationStatusUseCase();
  }

  /**
   * The JVM initializes this nested class only once, on its first use, so the shared factory comes
   * into being when create is first called.
   */
  private static final class InstanceHolder {
    private static final GetTransactionExpirationStatusUseCase_Factory INSTANCE = new GetTransactionExpirationStatusUseCase_Factory();
  }
}
