/*
 * Builds TripsViewModel instances for Dagger. get() calls the constructor with the trips
 * repository and the review-submitting use case, then writes the base-class logout flow through
 * BaseViewModel_MembersInjector. All three providers are resolved on every get() call.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.domain.repository.TripsRepository;
import com.melrivo.driver.domain.usecases.SubmitReviewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class TripsViewModel_Factory implements Factory<TripsViewModel> {
  private final Provider<TripsRepository> tripRepositoryProvider;

  private final Provider<SubmitReviewUseCase> submitReviewUseCaseProvider;

  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public TripsViewModel_Factory(Provider<TripsRepository> tripRepositoryProvider,
      Provider<SubmitReviewUseCase> submitReviewUseCaseProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.submitReviewUseCaseProvider = submitReviewUseCaseProvider;
    this.logoutFlowProvider = logoutFlowProvider;
  }

  @Override
  public TripsViewModel get() {
    // Constructor arguments come first and the logout flow is set afterwards, so the
    // TripsViewModel constructor cannot rely on that field yet.
    TripsViewModel instance = newInstance(tripRepositoryProvider.get(), submitReviewUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    return instance;
  }

  public static TripsViewModel_Factory create(Provider<TripsRepository> tripRepositoryProvider,
      Provider<SubmitReviewUseCase> submitReviewUseCaseProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new TripsViewModel_Factory(tripRepositoryProvider, submitReviewUseCaseProvider, logoutFlowProvider);
  }

  /**
   * Constructs without field injection, so a direct caller must supply the logout flow separately.
   */
  public static TripsViewModel newInstance(TripsRepository tripRepository,
      SubmitReviewUseCase submitReviewUseCase) {
    return new TripsViewModel(tripRepository, submitReviewUseCase);
  }
}
