/*
 * Supplies ExtractOtpCodeFromMessageUseCase objects, which need no dependencies, through one
 * shared factory held in InstanceHolder.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import dagger.internal.Factory;

public final class ExtractOtpCodeFromMessageUseCase_Factory implements Factory<ExtractOtpCodeFromMessageUseCase> {
  @Override
  public ExtractOtpCodeFromMessageUseCase get() {
    return newInstance();
  }

  public static ExtractOtpCodeFromMessageUseCase_Factory create() {
    // The JVM initializes InstanceHolder once, on first use, so every create call returns the same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static ExtractOtpCodeFromMessageUseCase newInstance() {
    return new ExtractOtpCodeFromMessageUseCase();
  }

  private static final class InstanceHolder {
    private static final ExtractOtpCodeFromMessageUseCase_Factory INSTANCE = new ExtractOtpCodeFromMessageUseCase_Factory();
  }
}
