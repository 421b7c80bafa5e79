/*
 * Creates OtpViewModel instances for Dagger's Factory interface from seven providers. They cover
 * OTP requesting and validation, expiry status in two forms, code extraction from a message, SMS
 * user consent and analytics. The constructor only keeps the providers, and get() resolves each
 * one and routes the values through newInstance to the view model constructor. create is a static
 * equivalent of the constructor, and newInstance builds a view model from ready instances without
 * any providers. Fields are final and set once, so one factory can be reused for many get() calls.
 */
package com.lantevex.yassirfinancialservices.screen.otp.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ExtractOtpCodeFromMessageUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetOtpExpirationStatusFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetOtpExpirationStatusUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.RequestOtpCodeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.StartSmsUserConsentUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateOtpCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<RequestOtpCodeUseCase> requestOtpCodeProvider;

  private final Provider<ValidateOtpCodeUseCase> validateOtpCodeProvider;

  /**
   * Two separate expiry-status providers are kept: one for the plain use case and one for the flow
   * form. They are distinct types, and each goes to its own constructor parameter.
   */
  private final Provider<GetOtpExpirationStatusUseCase> getOtpExpirationStatusProvider;

  private final Provider<GetOtpExpirationStatusFlowUseCase> getOtpExpirationStatusFlowProvider;

  private final Provider<ExtractOtpCodeFromMessageUseCase> extractOtpCodeFromMessageProvider;

  private final Provider<StartSmsUserConsentUseCase> startSmsUserConsentProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public OtpViewModel_Factory(Provider<RequestOtpCodeUseCase> requestOtpCodeProvider,
      Provider<ValidateOtpCodeUseCase> validateOtpCodeProvider,
      Provider<GetOtpExpirationStatusUseCase> getOtpExpirationStatusProvider,
      Provider<GetOtpExpirationStatusFlowUseCase> getOtpExpirationStatusFlowProvider,
      Provider<ExtractOtpCodeFromMessageUseCase> extractOtpCodeFromMessageProvider,
      Provider<StartSmsUserConsentUseCase> startSmsUserConsentProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    // No argument is checked. A null provider is only noticed when get() calls it and throws a
    // NullPointerException.
    this.requestOtpCodeProvider = requestOtpCodeProvider;
    this.validateOtpCodeProvider = validateOtpCodeProvider;
    this.getOtpExpirationStatusProvider = getOtpExpirationStatusProvider;
    this.getOtpExpirationStatusFlowProvider = getOtpExpirationStatusFlowProvider;
    this.extractOtpCodeFromMessageProvider = extractOtpCodeFromMessageProvider;
    this.startSmsUserConsentProvider = startSmsUserConsentProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  @Override
  public OtpViewModel get() {
    // Seven provider lookups happen on each call, left to right in field order, and nothing is
    // cached here. Two calls therefore mean fourteen lookups and two separate view models.
    return newInstance(requestOtpCodeProvider.get(), validateOtpCodeProvider.get(), getOtpExpirationStatusProvider.get(), getOtpExpirationStatusFlowProvider.get(), extractOtpCodeFromMessageProvider.get(), startSmsUserConsentProvider.get(), logAnalyticsEventProvider.get());
  }

  public static OtpViewModel_Factory create(
      Provider<RequestOtpCodeUseCase> requestOtpCodeProvider,
      Provider<ValidateOtpCodeUseCase> validateOtpCodeProvider,
      Provider<GetOtpExpirationStatusUseCase> getOtpExpirationStatusProvider,
      Provider<GetOtpExpirationStatusFlowUseCase> getOtpExpirationStatusFlowProvider,
      Provider<ExtractOtpCodeFromMessageUseCase> extractOtpCodeFromMessageProvider,
      Provider<StartSmsUserConsentUseCase> startSmsUserConsentProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    // The argument order matches the constructor's parameter order exactly.
    return new OtpViewModel_Factory(requestOtpCodeProvider, validateOtpCodeProvider, getOtpExpirationStatusProvider, getOtpExpirationStatusFlowProvider, extractOtpCodeFromMessageProvider, startSmsUserConsentProvider, logAnalyticsEventProvider);
  }

  public static OtpViewModel newInstance(RequestOtpCodeUseCase requestOtpCode,
      ValidateOtpCodeUseCase validateOtpCode, GetOtpExpirationStatusUseCase getOtpExpirationStatus,
      GetOtpExpirationStatusFlowUseCase getOtpExpirationStatusFlow,
      ExtractOtpCodeFromMessageUseCase extractOtpCodeFromMessage,
      StartSmsUserConsentUseCase startSmsUserConsent, LogAnalyticsEventUseCase logAnalyticsEvent) {
    // The two expiry-status parameters have different types, so swapping them here would not
    // compile.
    return new OtpViewModel(requestOtpCode, validateOtpCode, getOtpExpirationStatus, getOtpExpirationStatusFlow, extractOtpCodeFromMessage, startSmsUserConsent, logAnalyticsEvent);
  }
}
