/*
 * Builds WalletLockedViewModel instances from a caller-supplied SavedStateHandle plus four
 * dependencies: an onboarding-details use case, a CountTimeUntil helper, a chat-configuration use
 * case and the analytics logger. The four providers are fixed at construction, and get resolves
 * all of them on each call before delegating to newInstance, the only place the constructor runs.
 * Because get needs a handle, the class implements no factory interface;
 * WalletLockedViewModel_Factory_Impl exposes it.
 */
package com.lantevex.yassirfinancialservices.screen.walletlocked.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.common.utils.timer.CountTimeUntil;
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.support.usecase.PrepareChatConfigurationUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase;

import javax.inject.Provider;

public final class WalletLockedViewModel_Factory {
  private final Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsProvider;

  /**
   * CountTimeUntil is injected like the use cases, so each view model receives whatever instance
   * this provider returns when get is called.
   */
  private final Provider<CountTimeUntil> countTimeUntilProvider;

  private final Provider<PrepareChatConfigurationUseCase> prepareChatConfigurationProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public WalletLockedViewModel_Factory(
      Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsProvider,
      Provider<CountTimeUntil> countTimeUntilProvider,
      Provider<PrepareChatConfigurationUseCase> prepareChatConfigurationProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getUserOnboardingDetailsProvider = getUserOnboardingDetailsProvider;
    this.countTimeUntilProvider = countTimeUntilProvider;
    this.prepareChatConfigurationProvider = prepareChatConfigurationProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  /**
   * Providers are queried left to right in constructor order. The handle is passed through without
   * being stored, so one factory can serve many handles.
   */
  public WalletLockedViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getUserOnboardingDetailsProvider.get(), countTimeUntilProvider.get(), prepareChatConfigurationProvider.get(), logAnalyticsEventProvider.get());
  }

  public static WalletLockedViewModel_Factory create(
      Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsProvider,
      Provider<CountTimeUntil> countTimeUntilProvider,
      Provider<PrepareChatConfigurationUseCase> prepareChatConfigurationProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new WalletLockedViewModel_Factory(getUserOnboardingDetailsProvider, countTimeUntilProvider, prepareChatConfigurationProvider, logAnalyticsEventProvider);
  }

  /**
   * All five parameters have distinct types, so an order that does not match the
   * WalletLockedViewModel constructor fails to compile instead of silently swapping values.
   */
  public static WalletLockedViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUserOnboardingDetailsUseCase getUserOnboardingDetailsUseCase,
      CountTimeUntil countTimeUntil,
      PrepareChatConfigurationUseCase prepareChatConfigurationUseCase,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    return new WalletLockedViewModel(savedStateHandle, getUserOnboardingDetailsUseCase, countTimeUntil, prepareChatConfigurationUseCase, logAnalyticsEventUseCase);
  }
}
