/*
 * Supplies P2PTransactionConfirmationViewModel objects through Dagger's Factory interface. The
 * constructor keeps a provider for the phone-lookup use case and one for analytics logging. Each
 * get call resolves both and passes them in that order to newInstance, which runs the view model's
 * constructor.
 */
package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class P2PTransactionConfirmationViewModel_Factory implements Factory<P2PTransactionConfirmationViewModel> {
  private final Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public P2PTransactionConfirmationViewModel_Factory(
      Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getUserDetailsByPhoneProvider = getUserDetailsByPhoneProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  /**
   * Providers are read at call time rather than at construction, so the factory can be built
   * before its dependencies are ready. Each call returns a distinct view model.
   */
  @Override
  public P2PTransactionConfirmationViewModel get() {
    return newInstance(getUserDetailsByPhoneProvider.get(), logAnalyticsEventProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same parameter order.
   */
  public static P2PTransactionConfirmationViewModel_Factory create(
      Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new P2PTransactionConfirmationViewModel_Factory(getUserDetailsByPhoneProvider, logAnalyticsEventProvider);
  }

  /**
   * Builds the view model from ready-made use cases without going through providers. get funnels
   * through here, so a change to the constructor's signature needs updating only in this method.
   */
  public static P2PTransactionConfirmationViewModel newInstance(
      GetUserDetailsByPhoneUseCase getUserDetailsByPhone, LogAnalyticsEventUseCase logAnalyticsEvent) {
    return new P2PTransactionConfirmationViewModel(getUserDetailsByPhone, logAnalyticsEvent);
  }
}
