/*
 * Builds a RevenueViewModel by passing the revenue repository and preference provider to its
 * constructor through newInstance, then setting the logout flow as a member through
 * BaseViewModel_MembersInjector. The three providers are held unread until get runs, and create
 * only wraps them in a new factory.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.domain.repository.RevenueRepository;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class RevenueViewModel_Factory implements Factory<RevenueViewModel> {
  private final Provider<RevenueRepository> revenueRepositoryProvider;

  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  /**
   * No provider is called here, so building the factory creates no dependencies.
   */
  public RevenueViewModel_Factory(Provider<RevenueRepository> revenueRepositoryProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.revenueRepositoryProvider = revenueRepositoryProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.logoutFlowProvider = logoutFlowProvider;
  }

  @Override
  public RevenueViewModel get() {
    // The repository is fetched before the preferences because Java evaluates arguments left to
    // right. If either provider throws, no view model is returned and the logout flow is never
    // requested.
    RevenueViewModel instance = newInstance(revenueRepositoryProvider.get(), appPreferenceProvider.get());
    // This runs after construction, so the constructor body cannot see the logout flow yet.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    return instance;
  }

  public static RevenueViewModel_Factory create(
      Provider<RevenueRepository> revenueRepositoryProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new RevenueViewModel_Factory(revenueRepositoryProvider, appPreferenceProvider, logoutFlowProvider);
  }

  /**
   * Performs construction only; the logout flow stays unset until someone injects it, as get does.
   */
  public static RevenueViewModel newInstance(RevenueRepository revenueRepository,
      AppPreferenceProvider appPreferenceProvider) {
    return new RevenueViewModel(revenueRepository, appPreferenceProvider);
  }
}
