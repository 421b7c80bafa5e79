/*
 * Dagger factory for PhoneNumberUtil with no inputs: create() returns one shared factory held in
 * InstanceHolder, and each get() asks AndroidModule.INSTANCE for the utility.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvidePhoneNumberUtilsFactory implements Factory<PhoneNumberUtil> {
  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtils();
  }

  public static AndroidModule_ProvidePhoneNumberUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberUtil providePhoneNumberUtils() {
    // The null check turns a null result from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.providePhoneNumberUtils());
  }

  private static final class InstanceHolder {
    private static final AndroidModule_ProvidePhoneNumberUtilsFactory INSTANCE = new AndroidModule_ProvidePhoneNumberUtilsFactory();
  }
}
