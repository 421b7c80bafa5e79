/*
 * Supplies LoginViewModel instances through Dagger's Factory interface. Five use cases and a
 * CoroutineScope arrive as providers, which the constructor stores and only get() reads. get()
 * passes one value from each provider to newInstance and so on to the view model constructor.
 * create mirrors the constructor. newInstance serves callers that already hold all six
 * dependencies and need no providers.
 */
package com.lantevex.yassirfinancialservices.screen.login.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.RefreshAppStatusUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogInUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.RestartInactivityTimerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsUseCaseProvider;

  private final Provider<LogInUseCase> loginUseCaseProvider;

  private final Provider<RestartInactivityTimerUseCase> restartInactivityTimerUseCaseProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  private final Provider<RefreshAppStatusUseCase> refreshAppStatusProvider;

  /**
   * The coroutine scope is injected in the same way as the use cases, so the new view model
   * receives whichever scope this provider yields at the time of get().
   */
  private final Provider<CoroutineScope> libScopeProvider;

  public LoginViewModel_Factory(
      Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsUseCaseProvider,
      Provider<LogInUseCase> loginUseCaseProvider,
      Provider<RestartInactivityTimerUseCase> restartInactivityTimerUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider,
      Provider<RefreshAppStatusUseCase> refreshAppStatusProvider,
      Provider<CoroutineScope> libScopeProvider) {
    // The providers are stored unchecked. A null one fails with a NullPointerException only when
    // get() dereferences it.
    this.getUserOnboardingDetailsUseCaseProvider = getUserOnboardingDetailsUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.restartInactivityTimerUseCaseProvider = restartInactivityTimerUseCaseProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
    this.refreshAppStatusProvider = refreshAppStatusProvider;
    this.libScopeProvider = libScopeProvider;
  }

  @Override
  public LoginViewModel get() {
    // Six provider lookups are made per call, left to right in parameter order. Calling get()
    // three times yields three view models from eighteen lookups.
    return newInstance(getUserOnboardingDetailsUseCaseProvider.get(), loginUseCaseProvider.get(), restartInactivityTimerUseCaseProvider.get(), logAnalyticsEventProvider.get(), refreshAppStatusProvider.get(), libScopeProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsUseCaseProvider,
      Provider<LogInUseCase> loginUseCaseProvider,
      Provider<RestartInactivityTimerUseCase> restartInactivityTimerUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider,
      Provider<RefreshAppStatusUseCase> refreshAppStatusProvider,
      Provider<CoroutineScope> libScopeProvider) {
    // Same result as the public constructor, with the arguments passed in the same order.
    return new LoginViewModel_Factory(getUserOnboardingDetailsUseCaseProvider, loginUseCaseProvider, restartInactivityTimerUseCaseProvider, logAnalyticsEventProvider, refreshAppStatusProvider, libScopeProvider);
  }

  public static LoginViewModel newInstance(
      GetUserOnboardingDetailsUseCase getUserOnboardingDetailsUseCase,
      LogInUseCase loginUseCase, RestartInactivityTimerUseCase restartInactivityTimerUseCase,
      LogAnalyticsEventUseCase logAnalyticsEvent, RefreshAppStatusUseCase refreshAppStatus,
      CoroutineScope libScope) {
    // All six parameter types differ, so the compiler catches any reordering of these arguments.
    return new LoginViewModel(getUserOnboardingDetailsUseCase, loginUseCase, restartInactivityTimerUseCase, logAnalyticsEvent, refreshAppStatus, libScope);
  }
}
