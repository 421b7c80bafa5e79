/*
 * Creates a SubmitReviewUseCase around a SharedRepository. get() resolves the repository through
 * its provider and passes it to newInstance, the only place in this class where the constructor is
 * called.
 */
package com.melrivo.driver.domain.usecases;

import com.melrivo.driver.domain.repository.SharedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitReviewUseCase_Factory implements Factory<SubmitReviewUseCase> {
  private final Provider<SharedRepository> sharedRepositoryProvider;

  public SubmitReviewUseCase_Factory(Provider<SharedRepository> sharedRepositoryProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public SubmitReviewUseCase get() {
    return newInstance(sharedRepositoryProvider.get());
  }

  public static SubmitReviewUseCase_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider) {
    return new SubmitReviewUseCase_Factory(sharedRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly; no null check is applied.
   */
  public static SubmitReviewUseCase newInstance(SharedRepository sharedRepository) {
    return new SubmitReviewUseCase(sharedRepository);
  }
}
