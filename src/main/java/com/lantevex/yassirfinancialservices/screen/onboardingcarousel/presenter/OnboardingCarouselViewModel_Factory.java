/*
 * Produces OnboardingCarouselViewModel instances for Dagger's Factory interface from two stored
 * providers: an analytics logger and a flow-type lookup. get() reads each provider once and
 * forwards the values through newInstance to the constructor. create is the static route for
 * callers holding providers, and newInstance is the route for callers holding ready instances.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingCarouselViewModel_Factory implements Factory<OnboardingCarouselViewModel> {
  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  private final Provider<GetFlowTypeUseCase> getFlowTypeProvider;

  public OnboardingCarouselViewModel_Factory(
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeProvider) {
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
    this.getFlowTypeProvider = getFlowTypeProvider;
  }

  @Override
  public OnboardingCarouselViewModel get() {
    // The analytics provider is read before the flow-type provider, matching the constructor's
    // argument order.
    return newInstance(logAnalyticsEventProvider.get(), getFlowTypeProvider.get());
  }

  public static OnboardingCarouselViewModel_Factory create(
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider,
      Provider<GetFlowTypeUseCase> getFlowTypeProvider) {
    return new OnboardingCarouselViewModel_Factory(logAnalyticsEventProvider, getFlowTypeProvider);
  }

  public static OnboardingCarouselViewModel newInstance(
      LogAnalyticsEventUseCase logAnalyticsEvent, GetFlowTypeUseCase getFlowType) {
    return new OnboardingCarouselViewModel(logAnalyticsEvent, getFlowType);
  }
}
