/*
 * Builds MainViewModel objects. get passes a MainUseCase and an AppPreferenceProvider from their
 * providers into the constructor, then sets the logout flow through BaseViewModel_MembersInjector.
 * create and the constructor only store the three providers.
 */
package com.lantevex.melrivo_driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;
import com.lantevex.melrivo_driver.domain.usecases.MainUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainUseCase> useCaseProvider;

  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public MainViewModel_Factory(Provider<MainUseCase> useCaseProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.useCaseProvider = useCaseProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.logoutFlowProvider = logoutFlowProvider;
  }

  @Override
  public MainViewModel get() {
    // The arguments are passed in constructor order, use case first. The logout flow is left out
    // because it is set on the built instance.
    MainViewModel instance = newInstance(useCaseProvider.get(), appPreferenceProvider.get());
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<MainUseCase> useCaseProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new MainViewModel_Factory(useCaseProvider, appPreferenceProvider, logoutFlowProvider);
  }

  /**
   * Skips the logout-flow step that get performs, so a caller using it directly must set that
   * field.
   */
  public static MainViewModel newInstance(MainUseCase useCase,
      AppPreferenceProvider appPreferenceProvider) {
    return new MainViewModel(useCase, appPreferenceProvider);
  }
}
