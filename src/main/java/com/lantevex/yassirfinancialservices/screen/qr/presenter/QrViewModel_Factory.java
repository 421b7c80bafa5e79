/*
 * Builds QrViewModel instances for Dagger by taking one of each of four use cases from injected
 * providers and passing them to the view-model constructor. The providers are stored once, when
 * the factory is built. Each call to get asks every provider again, so whether two view models
 * share a use case instance depends on how each provider is bound. The static create and
 * newInstance methods let a caller build the factory, or the view model itself, without first
 * holding a factory instance.
 */
package com.lantevex.yassirfinancialservices.screen.qr.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.link.usecase.CreateTopUpLinkUseCase;
import com.lantevex.yassirfinancialservices.domain.qr.usecase.GenerateQrCodeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrViewModel_Factory implements Factory<QrViewModel> {
  private final Provider<GetUserDetailsUseCase> getUserDetailsProvider;

  private final Provider<CreateTopUpLinkUseCase> createTopUpLinkProvider;

  private final Provider<GenerateQrCodeUseCase> generateQrCodeProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public QrViewModel_Factory(Provider<GetUserDetailsUseCase> getUserDetailsProvider,
      Provider<CreateTopUpLinkUseCase> createTopUpLinkProvider,
      Provider<GenerateQrCodeUseCase> generateQrCodeProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getUserDetailsProvider = getUserDetailsProvider;
    this.createTopUpLinkProvider = createTopUpLinkProvider;
    this.generateQrCodeProvider = generateQrCodeProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  @Override
  public QrViewModel get() {
    // The four providers are resolved left to right before the constructor runs, so a provider
    // that throws stops construction and no view model is returned.
    return newInstance(getUserDetailsProvider.get(), createTopUpLinkProvider.get(), generateQrCodeProvider.get(), logAnalyticsEventProvider.get());
  }

  public static QrViewModel_Factory create(
      Provider<GetUserDetailsUseCase> getUserDetailsProvider,
      Provider<CreateTopUpLinkUseCase> createTopUpLinkProvider,
      Provider<GenerateQrCodeUseCase> generateQrCodeProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new QrViewModel_Factory(getUserDetailsProvider, createTopUpLinkProvider, generateQrCodeProvider, logAnalyticsEventProvider);
  }

  public static QrViewModel newInstance(GetUserDetailsUseCase getUserDetails,
      CreateTopUpLinkUseCase createTopUpLink, GenerateQrCodeUseCase generateQrCode,
      LogAnalyticsEventUseCase logAnalyticsEvent) {
    // Takes ready-made use cases and skips the providers entirely; the argument order is fixed by
    // the QrViewModel constructor.
    return new QrViewModel(getUserDetails, createTopUpLink, generateQrCode, logAnalyticsEvent);
  }
}
