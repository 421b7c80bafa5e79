/*
 * Builds MelrivoWalletViewModel objects for Dagger from seven providers of use cases. They cover
 * market config observation, an inactivity timer (restart, cancel and its flow), log-out, locale
 * setting and an app status flow. The constructor and create only keep the providers. Each get()
 * resolves all seven and passes them to newInstance, which calls the view model constructor, so
 * each get() returns a fresh view model. newInstance can also be called directly with ready
 * dependencies, skipping the providers.
 */
package com.lantevex.yassirfinancialservices.module.presenter;

import com.lantevex.yassirfinancialservices.domain.config.usecase.ObserveMarketConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.SetLocaleUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.GetAppStatusFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.CancelInactivityTimerUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.RestartInactivityTimerUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserInactivityFlowUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MelrivoWalletViewModel_Factory implements Factory<MelrivoWalletViewModel> {
  /**
   * There is one field per view model constructor parameter, in the same order. Adding a
   * dependency to the view model means adding a field here, a parameter to both the constructor
   * and create, and an argument in get().
   */
  private final Provider<ObserveMarketConfigUseCase> observeMarketConfigProvider;

  private final Provider<RestartInactivityTimerUseCase> restartInactivityTimerUseCaseProvider;

  private final Provider<CancelInactivityTimerUseCase> cancelInactivityTimerUseCaseProvider;

  private final Provider<UserInactivityFlowUseCase> userInactivityFlowUseCaseProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<SetLocaleUseCase> setLocaleUseCaseProvider;

  private final Provider<GetAppStatusFlowUseCase> getAppStatusFlowUseCaseProvider;

  public MelrivoWalletViewModel_Factory(Provider<ObserveMarketConfigUseCase> observeMarketConfigProvider,
      Provider<RestartInactivityTimerUseCase> restartInactivityTimerUseCaseProvider,
      Provider<CancelInactivityTimerUseCase> cancelInactivityTimerUseCaseProvider,
      Provider<UserInactivityFlowUseCase> userInactivityFlowUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<SetLocaleUseCase> setLocaleUseCaseProvider,
      Provider<GetAppStatusFlowUseCase> getAppStatusFlowUseCaseProvider) {
    this.observeMarketConfigProvider = observeMarketConfigProvider;
    this.restartInactivityTimerUseCaseProvider = restartInactivityTimerUseCaseProvider;
    this.cancelInactivityTimerUseCaseProvider = cancelInactivityTimerUseCaseProvider;
    this.userInactivityFlowUseCaseProvider = userInactivityFlowUseCaseProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.setLocaleUseCaseProvider = setLocaleUseCaseProvider;
    this.getAppStatusFlowUseCaseProvider = getAppStatusFlowUseCaseProvider;
  }

  @Override
  public MelrivoWalletViewModel get() {
    // Providers are invoked left to right in constructor parameter order. An exception from any of
    // them propagates out of get(), and the remaining providers are not asked.
    return newInstance(observeMarketConfigProvider.get(), restartInactivityTimerUseCaseProvider.get(), cancelInactivityTimerUseCaseProvider.get(), userInactivityFlowUseCaseProvider.get(), logOutUseCaseProvider.get(), setLocaleUseCaseProvider.get(), getAppStatusFlowUseCaseProvider.get());
  }

  /**
   * Static equivalent of the public constructor: it takes the same seven providers in the same
   * order and stores them without resolving any.
   */
  public static MelrivoWalletViewModel_Factory create(
      Provider<ObserveMarketConfigUseCase> observeMarketConfigProvider,
      Provider<RestartInactivityTimerUseCase> restartInactivityTimerUseCaseProvider,
      Provider<CancelInactivityTimerUseCase> cancelInactivityTimerUseCaseProvider,
      Provider<UserInactivityFlowUseCase> userInactivityFlowUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<SetLocaleUseCase> setLocaleUseCaseProvider,
      Provider<GetAppStatusFlowUseCase> getAppStatusFlowUseCaseProvider) {
    return new MelrivoWalletViewModel_Factory(observeMarketConfigProvider, restartInactivityTimerUseCaseProvider, cancelInactivityTimerUseCaseProvider, userInactivityFlowUseCaseProvider, logOutUseCaseProvider, setLocaleUseCaseProvider, getAppStatusFlowUseCaseProvider);
  }

  /**
   * Returns a new instance
   * MelrivoWalletViewModel(ObserveMarketConfigUseCase, RestartInactivityTimerUseCase,
   * CancelInactivityTimerUseCase, UserInactivityFlowUseCase, LogOutUseCase, SetLocaleUseCase,
   * GetAppStatusFlowUseCase)
   */
  public static MelrivoWalletViewModel newInstance(
      ObserveMarketConfigUseCase observeMarketConfigUseCase,
      RestartInactivityTimerUseCase restartInactivityTimerUseCase,
      CancelInactivityTimerUseCase cancelInactivityTimerUseCase,
      UserInactivityFlowUseCase userInactivityFlowUseCase, LogOutUseCase logOutUseCase,
      SetLocaleUseCase setLocaleUseCase, GetAppStatusFlowUseCase getAppStatusFlowUseCase) {
    // The use cases are passed straight through with no null checks, so a null dependency reaches
    // the view model constructor unchanged.
    return new MelrivoWalletViewModel(observeMarketConfigUseCase, restartInactivityTimerUseCase, cancelInactivityTimerUseCase, userInactivityFlowUseCase, logOutUseCase, setLocaleUseCase, getAppStatusFlowUseCase);
  }
}
