/*
 * Builds UpdateDriverStatusUseCase instances backed by a SharedRepository. The repository provider
 * is read once per get() and its result passed to newInstance, which calls the constructor, so
 * each call gives a new use case.
 */
package com.melrivo.driver.domain.usecases;

import com.melrivo.driver.domain.repository.SharedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDriverStatusUseCase_Factory implements Factory<UpdateDriverStatusUseCase> {
  private final Provider<SharedRepository> sharedRepositoryProvider;

  public UpdateDriverStatusUseCase_Factory(
      Provider<SharedRepository> sharedRepositoryProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public UpdateDriverStatusUseCase get() {
    return newInstance(sharedRepositoryProvider.get());
  }

  public static UpdateDriverStatusUseCase_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider) {
    return new UpdateDriverStatusUseCase_Factory(sharedRepositoryProvider);
  }

  /**
   * Static path used by get(), and open to callers that already have a repository in hand.
   */
  public static UpdateDriverStatusUseCase newInstance(SharedRepository sharedRepository) {
    return new UpdateDriverStatusUseCase(sharedRepository);
  }
}
