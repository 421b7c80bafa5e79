/*
 * Supplies UpdateTripStatusUseCase instances to Dagger. get() resolves a SharedRepository from the
 * held provider and passes it to newInstance(), which runs the constructor, the same path the
 * multi-stop sub-trip factory uses.
 */
package com.melrivo.driver.domain.usecases;

import com.melrivo.driver.domain.repository.SharedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTripStatusUseCase_Factory implements Factory<UpdateTripStatusUseCase> {
  private final Provider<SharedRepository> sharedRepositoryProvider;

  public UpdateTripStatusUseCase_Factory(Provider<SharedRepository> sharedRepositoryProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public UpdateTripStatusUseCase get() {
    // The provider is asked on every call, so this factory caches no use case.
    return newInstance(sharedRepositoryProvider.get());
  }

  public static UpdateTripStatusUseCase_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider) {
    return new UpdateTripStatusUseCase_Factory(sharedRepositoryProvider);
  }

  public static UpdateTripStatusUseCase newInstance(SharedRepository sharedRepository) {
    return new UpdateTripStatusUseCase(sharedRepository);
  }
}
