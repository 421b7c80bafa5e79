/*
 * Builds LoginViewModel objects for Dagger. The constructor and create only store five providers.
 * Each get call reads four of them into the LoginViewModel constructor through newInstance, then
 * reads the fifth and sets the logout flow through BaseViewModel_MembersInjector. The flow can
 * only be set once the instance exists, so construction always comes first.
 */
package com.lantevex.melrivo_driver.ui.viewmodel;

import com.melrivo.driver.base.BaseDetectionDelegate;
import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.domain.repository.LoginRepository;
import com.melrivo.driver.domain.usecases.GetUserProfileUseCase;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<BaseDetectionDelegate> baseDetectionDelegateProvider;

  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public LoginViewModel_Factory(Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<BaseDetectionDelegate> baseDetectionDelegateProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.baseDetectionDelegateProvider = baseDetectionDelegateProvider;
    this.logoutFlowProvider = logoutFlowProvider;
  }

  @Override
  public LoginViewModel get() {
    // The four provider values are passed by position and must follow the LoginViewModel
    // constructor's parameter order. The logout flow is left out here because it is set on the
    // finished object, not passed to the constructor.
    LoginViewModel instance = newInstance(appPreferenceProvider.get(), getUserProfileUseCaseProvider.get(), loginRepositoryProvider.get(), baseDetectionDelegateProvider.get());
    // This runs after the constructor returns, so the logout flow is not yet set while the
    // LoginViewModel constructor runs.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<BaseDetectionDelegate> baseDetectionDelegateProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    // Only wraps the given providers; none of them is read until get is called.
    return new LoginViewModel_Factory(appPreferenceProvider, getUserProfileUseCaseProvider, loginRepositoryProvider, baseDetectionDelegateProvider, logoutFlowProvider);
  }

  /**
   * Builds a LoginViewModel from values the caller already holds. Unlike get, it does not set the
   * logout flow, so a caller using it directly must set that field.
   */
  public static LoginViewModel newInstance(AppPreferenceProvider appPreferenceProvider,
      GetUserProfileUseCase getUserProfileUseCase, LoginRepository loginRepository,
      BaseDetectionDelegate baseDetectionDelegate) {
    return new LoginViewModel(appPreferenceProvider, getUserProfileUseCase, loginRepository, baseDetectionDelegate);
  }
}
