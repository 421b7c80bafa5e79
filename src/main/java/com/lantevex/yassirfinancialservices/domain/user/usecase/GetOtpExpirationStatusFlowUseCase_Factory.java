/*
 * Supplies GetOtpExpirationStatusFlowUseCase objects, each wrapping a
 * GetOtpExpirationStatusUseCase. The factory keeps a provider of that inner use case, and each get
 * call resolves it and passes it to newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOtpExpirationStatusFlowUseCase_Factory implements Factory<GetOtpExpirationStatusFlowUseCase> {
  private final Provider<GetOtpExpirationStatusUseCase> getOtpExpirationStatusProvider;

  public GetOtpExpirationStatusFlowUseCase_Factory(
      Provider<GetOtpExpirationStatusUseCase> getOtpExpirationStatusProvider) {
    this.getOtpExpirationStatusProvider = getOtpExpirationStatusProvider;
  }

  @Override
  public GetOtpExpirationStatusFlowUseCase get() {
    // The inner use case is fetched from the provider on every call, and the outer one is always
    // newly constructed.
    return newInstance(getOtpExpirationStatusProvider.get());
  }

  public static GetOtpExpirationStatusFlowUseCase_Factory create(
      Provider<GetOtpExpirationStatusUseCase> getOtpExpirationStatusProvider) {
    return new GetOtpExpirationStatusFlowUseCase_Factory(getOtpExpirationStatusProvider);
  }

  /**
   * Builds the use case directly when the inner use case already exists.
   */
  public static GetOtpExpirationStatusFlowUseCase newInstance(
      GetOtpExpirationStatusUseCase getOtpExpirationStatus) {
    return new GetOtpExpirationStatusFlowUseCase(getOtpExpirationStatus);
  }
}
