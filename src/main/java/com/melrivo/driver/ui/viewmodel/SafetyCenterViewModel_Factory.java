/*
 * Builds a SafetyCenterViewModel from the share-ride repository, then sets the logout flow on the
 * new object through BaseViewModel_MembersInjector. The two providers are stored at creation and
 * only read inside get.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.domain.repository.ShareRideRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SafetyCenterViewModel_Factory implements Factory<SafetyCenterViewModel> {
  private final Provider<ShareRideRepository> shareRideRepositoryProvider;

  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public SafetyCenterViewModel_Factory(
      Provider<ShareRideRepository> shareRideRepositoryProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.shareRideRepositoryProvider = shareRideRepositoryProvider;
    this.logoutFlowProvider = logoutFlowProvider;
  }

  @Override
  public SafetyCenterViewModel get() {
    // The repository provider is read first; if it throws, the logout flow provider is never
    // called.
    SafetyCenterViewModel instance = newInstance(shareRideRepositoryProvider.get());
    // Injection after construction means the logout flow is unset while the constructor runs.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    return instance;
  }

  public static SafetyCenterViewModel_Factory create(
      Provider<ShareRideRepository> shareRideRepositoryProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new SafetyCenterViewModel_Factory(shareRideRepositoryProvider, logoutFlowProvider);
  }

  /**
   * Constructor step only; a caller using this directly must inject the logout flow before relying
   * on it.
   */
  public static SafetyCenterViewModel newInstance(
      ShareRideRepository shareRideRepository) {
    return new SafetyCenterViewModel(shareRideRepository);
  }
}
