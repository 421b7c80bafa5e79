/*
 * Supplies IsHostUpToDateUseCase objects, each built around a host-version String read from an
 * injected Provider when get() runs and passed through newInstance() to the constructor.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsHostUpToDateUseCase_Factory implements Factory<IsHostUpToDateUseCase> {
  private final Provider<String> hostVersionProvider;

  public IsHostUpToDateUseCase_Factory(Provider<String> hostVersionProvider) {
    // No null check is made here; a null provider fails only once get() calls it.
    this.hostVersionProvider = hostVersionProvider;
  }

  @Override
  public IsHostUpToDateUseCase get() {
    return newInstance(hostVersionProvider.get());
  }

  public static IsHostUpToDateUseCase_Factory create(Provider<String> hostVersionProvider) {
    return new IsHostUpToDateUseCase_Factory(hostVersionProvider);
  }

  public static IsHostUpToDateUseCase newInstance(String hostVersion) {
    return new IsHostUpToDateUseCase(hostVersion);
  }
}
