/*
 * Supplies P2PIntroViewModel objects through Dagger's Factory interface. Both stored providers are
 * resolved on every get call and passed in order to newInstance, which runs the view model's
 * constructor.
 */
package com.lantevex.yassirfinancialservices.screen.p2pintro.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.P2PIntroSeenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class P2PIntroViewModel_Factory implements Factory<P2PIntroViewModel> {
  private final Provider<P2PIntroSeenUseCase> p2pIntroSeenProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public P2PIntroViewModel_Factory(Provider<P2PIntroSeenUseCase> p2pIntroSeenProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.p2pIntroSeenProvider = p2pIntroSeenProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  /**
   * Each call yields a new view model, because newInstance always uses new.
   */
  @Override
  public P2PIntroViewModel get() {
    return newInstance(p2pIntroSeenProvider.get(), logAnalyticsEventProvider.get());
  }

  public static P2PIntroViewModel_Factory create(
      Provider<P2PIntroSeenUseCase> p2pIntroSeenProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new P2PIntroViewModel_Factory(p2pIntroSeenProvider, logAnalyticsEventProvider);
  }

  /**
   * Lets a caller holding both use cases skip the providers; get also ends here, so the
   * constructor is called in one place only.
   */
  public static P2PIntroViewModel newInstance(P2PIntroSeenUseCase p2pIntroSeenUseCase,
      LogAnalyticsEventUseCase logAnalyticsEvent) {
    return new P2PIntroViewModel(p2pIntroSeenUseCase, logAnalyticsEvent);
  }
}
