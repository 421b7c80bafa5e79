/*
 * Supplies GetHostConfigFromRemoteUseCase objects built from a package-name String taken from an
 * injected Provider; get() reads it and newInstance() calls the constructor.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHostConfigFromRemoteUseCase_Factory implements Factory<GetHostConfigFromRemoteUseCase> {
  private final Provider<String> packageNameProvider;

  public GetHostConfigFromRemoteUseCase_Factory(Provider<String> packageNameProvider) {
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public GetHostConfigFromRemoteUseCase get() {
    // The provider is read on every call, so each use case gets whatever String the provider
    // returns at that moment.
    return newInstance(packageNameProvider.get());
  }

  public static GetHostConfigFromRemoteUseCase_Factory create(
      Provider<String> packageNameProvider) {
    return new GetHostConfigFromRemoteUseCase_Factory(packageNameProvider);
  }

  public static GetHostConfigFromRemoteUseCase newInstance(String packageName) {
    return new GetHostConfigFromRemoteUseCase(packageName);
  }
}
