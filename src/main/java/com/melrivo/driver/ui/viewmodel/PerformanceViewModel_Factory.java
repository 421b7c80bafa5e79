/*
 * Builds PerformanceViewModel instances. get() passes the performance repository and preference
 * provider values to the constructor through newInstance, then sets the logout flow on the result
 * through BaseViewModel_MembersInjector.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.domain.repository.DriverPerformanceRepository;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PerformanceViewModel_Factory implements Factory<PerformanceViewModel> {
  private final Provider<DriverPerformanceRepository> performanceRepositoryProvider;

  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  /**
   * Not a constructor argument; it is used only after construction, to fill the base view model's
   * logout flow.
   */
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public PerformanceViewModel_Factory(
      Provider<DriverPerformanceRepository> performanceRepositoryProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.performanceRepositoryProvider = performanceRepositoryProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.logoutFlowProvider = logoutFlowProvider;
  }

  @Override
  public PerformanceViewModel get() {
    // Each of the two constructor providers is asked once per view model.
    PerformanceViewModel instance = newInstance(performanceRepositoryProvider.get(), appPreferenceProvider.get());
    // Must follow newInstance because it writes into the built object; without it the instance
    // would lack the flow this factory supplies.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    return instance;
  }

  public static PerformanceViewModel_Factory create(
      Provider<DriverPerformanceRepository> performanceRepositoryProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new PerformanceViewModel_Factory(performanceRepositoryProvider, appPreferenceProvider, logoutFlowProvider);
  }

  /**
   * Constructs without the logout flow; callers other than get() must inject it separately.
   */
  public static PerformanceViewModel newInstance(
      DriverPerformanceRepository performanceRepository,
      AppPreferenceProvider appPreferenceProvider) {
    return new PerformanceViewModel(performanceRepository, appPreferenceProvider);
  }
}
