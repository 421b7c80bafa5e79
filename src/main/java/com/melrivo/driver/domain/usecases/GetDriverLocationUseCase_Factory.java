/*
 * Builds a GetDriverLocationUseCase around a SharedRepository that is fetched from its provider on
 * each get(). newInstance is the single construction path: get() uses it, and callers that already
 * hold a repository can call it directly.
 */
package com.melrivo.driver.domain.usecases;

import com.melrivo.driver.domain.repository.SharedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDriverLocationUseCase_Factory implements Factory<GetDriverLocationUseCase> {
  /**
   * Read lazily: nothing is requested from this provider until get() runs.
   */
  private final Provider<SharedRepository> sharedRepositoryProvider;

  public GetDriverLocationUseCase_Factory(Provider<SharedRepository> sharedRepositoryProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public GetDriverLocationUseCase get() {
    return newInstance(sharedRepositoryProvider.get());
  }

  public static GetDriverLocationUseCase_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider) {
    return new GetDriverLocationUseCase_Factory(sharedRepositoryProvider);
  }

  public static GetDriverLocationUseCase newInstance(SharedRepository sharedRepository) {
    return new GetDriverLocationUseCase(sharedRepository);
  }
}
