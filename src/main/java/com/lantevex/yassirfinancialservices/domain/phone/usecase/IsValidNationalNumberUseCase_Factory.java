/*
 * Builds IsValidNationalNumberUseCase for Dagger, giving it a PhoneNumberUtil and a
 * GetConfigRegionCodeUseCase. The two providers are stored unresolved. get() pulls one value from
 * each and forwards them to newInstance, so the use case receives its dependencies only when an
 * instance is requested.
 */
package com.lantevex.yassirfinancialservices.domain.phone.usecase;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigRegionCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsValidNationalNumberUseCase_Factory implements Factory<IsValidNationalNumberUseCase> {
  private final Provider<PhoneNumberUtil> numberUtilProvider;

  private final Provider<GetConfigRegionCodeUseCase> getRegionCodeProvider;

  public IsValidNationalNumberUseCase_Factory(Provider<PhoneNumberUtil> numberUtilProvider,
      Provider<GetConfigRegionCodeUseCase> getRegionCodeProvider) {
    this.numberUtilProvider = numberUtilProvider;
    this.getRegionCodeProvider = getRegionCodeProvider;
  }

  @Override
  public IsValidNationalNumberUseCase get() {
    return newInstance(numberUtilProvider.get(), getRegionCodeProvider.get());
  }

  public static IsValidNationalNumberUseCase_Factory create(
      Provider<PhoneNumberUtil> numberUtilProvider,
      Provider<GetConfigRegionCodeUseCase> getRegionCodeProvider) {
    return new IsValidNationalNumberUseCase_Factory(numberUtilProvider, getRegionCodeProvider);
  }

  /**
   * Constructs the use case straight from ready dependencies, phone utility first and region code
   * lookup second, with no provider involved.
   */
  public static IsValidNationalNumberUseCase newInstance(PhoneNumberUtil numberUtil,
      GetConfigRegionCodeUseCase getRegionCode) {
    return new IsValidNationalNumberUseCase(numberUtil, getRegionCode);
  }
}
