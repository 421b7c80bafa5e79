/*
 * Builds GetStringsResourceProviderUseCase objects for Dagger from a ResourceProvider. The factory
 * holds only the provider and resolves it lazily when get runs.
 */
package com.melrivo.driver.utils.strings_provider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStringsResourceProviderUseCase_Factory implements Factory<GetStringsResourceProviderUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public GetStringsResourceProviderUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetStringsResourceProviderUseCase get() {
    // Each call resolves the ResourceProvider anew and wraps it in a new use case, so two calls
    // give two use case objects, even if they share one resource provider.
    return newInstance(resourceProvider.get());
  }

  public static GetStringsResourceProviderUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new GetStringsResourceProviderUseCase_Factory(resourceProvider);
  }

  public static GetStringsResourceProviderUseCase newInstance(ResourceProvider resourceProvider) {
    return new GetStringsResourceProviderUseCase(resourceProvider);
  }
}
