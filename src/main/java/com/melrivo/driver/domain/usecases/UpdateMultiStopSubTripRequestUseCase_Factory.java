/*
 * Supplies UpdateMultiStopSubTripRequestUseCase instances to Dagger. get() pulls a
 * SharedRepository from the stored provider and hands it to newInstance(), which runs the
 * constructor. Callers that already hold a repository can call newInstance() directly.
 */
package com.melrivo.driver.domain.usecases;

import com.melrivo.driver.domain.repository.SharedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMultiStopSubTripRequestUseCase_Factory implements Factory<UpdateMultiStopSubTripRequestUseCase> {
  private final Provider<SharedRepository> sharedRepositoryProvider;

  public UpdateMultiStopSubTripRequestUseCase_Factory(
      Provider<SharedRepository> sharedRepositoryProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public UpdateMultiStopSubTripRequestUseCase get() {
    // Each call builds a new use case; whether the repository object is the same each time is up
    // to the provider.
    return newInstance(sharedRepositoryProvider.get());
  }

  public static UpdateMultiStopSubTripRequestUseCase_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider) {
    return new UpdateMultiStopSubTripRequestUseCase_Factory(sharedRepositoryProvider);
  }

  public static UpdateMultiStopSubTripRequestUseCase newInstance(
      SharedRepository sharedRepository) {
    return new UpdateMultiStopSubTripRequestUseCase(sharedRepository);
  }
}
