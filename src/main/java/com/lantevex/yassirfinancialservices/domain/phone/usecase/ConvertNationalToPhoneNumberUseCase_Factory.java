/*
 * Builds ConvertNationalToPhoneNumberUseCase for Dagger from two dependencies: a libphonenumber
 * PhoneNumberUtil and a GetConfigRegionCodeUseCase. Both providers are held from construction.
 * get() resolves them in that order, phone utility first, and passes them to newInstance, which
 * calls the use case constructor with the same argument order.
 */
package com.lantevex.yassirfinancialservices.domain.phone.usecase;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigRegionCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertNationalToPhoneNumberUseCase_Factory implements Factory<ConvertNationalToPhoneNumberUseCase> {
  private final Provider<PhoneNumberUtil> numberUtilProvider;

  private final Provider<GetConfigRegionCodeUseCase> getRegionCodeProvider;

  public ConvertNationalToPhoneNumberUseCase_Factory(Provider<PhoneNumberUtil> numberUtilProvider,
      Provider<GetConfigRegionCodeUseCase> getRegionCodeProvider) {
    this.numberUtilProvider = numberUtilProvider;
    this.getRegionCodeProvider = getRegionCodeProvider;
  }

  @Override
  public ConvertNationalToPhoneNumberUseCase get() {
    // Both providers are queried again on every call, and a new use case object is returned each
    // time; the factory caches no instance.
    return newInstance(numberUtilProvider.get(), getRegionCodeProvider.get());
  }

  public static ConvertNationalToPhoneNumberUseCase_Factory create(
      Provider<PhoneNumberUtil> numberUtilProvider,
      Provider<GetConfigRegionCodeUseCase> getRegionCodeProvider) {
    return new ConvertNationalToPhoneNumberUseCase_Factory(numberUtilProvider, getRegionCodeProvider);
  }

  public static ConvertNationalToPhoneNumberUseCase newInstance(PhoneNumberUtil numberUtil,
      GetConfigRegionCodeUseCase getRegionCode) {
    return new ConvertNationalToPhoneNumberUseCase(numberUtil, getRegionCode);
  }
}
