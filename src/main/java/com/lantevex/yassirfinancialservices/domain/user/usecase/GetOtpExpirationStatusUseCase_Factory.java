/*
 * Supplies GetOtpExpirationStatusUseCase objects, which take no constructor arguments, through a
 * single factory instance kept in InstanceHolder.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import dagger.internal.Factory;

public final class GetOtpExpirationStatusUseCase_Factory implements Factory<GetOtpExpirationStatusUseCase> {
  @Override
  public GetOtpExpirationStatusUseCase get() {
    return newInstance();
  }

  public static GetOtpExpirationStatusUseCase_Factory create() {
    // The holder class is loaded only on first access, so the shared factory is created once and
    // reused afterward.
    return InstanceHolder.INSTANCE;
  }

  public static GetOtpExpirationStatusUseCase newInstance() {
    return new GetOtpExpirationStatusUseCase();
  }

  private static final class InstanceHolder {
    private static final GetOtpExpirationStatusUseCase_Factory INSTANCE = new GetOtpExpirationStatusUseCase_Factory();
  }
}
