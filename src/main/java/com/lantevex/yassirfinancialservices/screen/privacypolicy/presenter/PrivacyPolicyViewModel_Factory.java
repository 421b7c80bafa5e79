/*
 * Supplies PrivacyPolicyViewModel objects through Dagger's Factory interface. It holds three
 * providers: one for fetching the policy, one for confirming it and one for analytics logging.
 * Each get call resolves all three in that order and hands them to newInstance, which runs the
 * view model's constructor. No other state is kept, so every call produces an independent view
 * model.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ConfirmPrivacyPolicyUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetPrivacyPolicyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  private final Provider<GetPrivacyPolicyUseCase> getPrivacyPolicyUseCaseProvider;

  private final Provider<ConfirmPrivacyPolicyUseCase> confirmPrivacyPolicyProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  /**
   * Arguments are stored as given, without null checks; a null provider only fails once get calls
   * it.
   */
  public PrivacyPolicyViewModel_Factory(
      Provider<GetPrivacyPolicyUseCase> getPrivacyPolicyUseCaseProvider,
      Provider<ConfirmPrivacyPolicyUseCase> confirmPrivacyPolicyProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getPrivacyPolicyUseCaseProvider = getPrivacyPolicyUseCaseProvider;
    this.confirmPrivacyPolicyProvider = confirmPrivacyPolicyProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  /**
   * The order of the provider lookups matches newInstance's parameters. Swapping two of them would
   * not compile, since their types differ.
   */
  @Override
  public PrivacyPolicyViewModel get() {
    return newInstance(getPrivacyPolicyUseCaseProvider.get(), confirmPrivacyPolicyProvider.get(), logAnalyticsEventProvider.get());
  }

  /**
   * Same as the constructor; callers can use either one.
   */
  public static PrivacyPolicyViewModel_Factory create(
      Provider<GetPrivacyPolicyUseCase> getPrivacyPolicyUseCaseProvider,
      Provider<ConfirmPrivacyPolicyUseCase> confirmPrivacyPolicyProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new PrivacyPolicyViewModel_Factory(getPrivacyPolicyUseCaseProvider, confirmPrivacyPolicyProvider, logAnalyticsEventProvider);
  }

  /**
   * Lets a caller that already holds the three use cases build the view model without providers.
   * get also ends here.
   */
  public static PrivacyPolicyViewModel newInstance(GetPrivacyPolicyUseCase getPrivacyPolicyUseCase,
      ConfirmPrivacyPolicyUseCase confirmPrivacyPolicyUseCase,
      LogAnalyticsEventUseCase logAnalyticsEvent) {
    return new PrivacyPolicyViewModel(getPrivacyPolicyUseCase, confirmPrivacyPolicyUseCase, logAnalyticsEvent);
  }
}
