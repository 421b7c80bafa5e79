/*
 * Supplies TopUpQrViewModel instances to Dagger from nine use case providers. These cover user
 * details, transaction creation and cancellation, top-up link creation, QR code generation,
 * transaction expiration and status lookups, and analytics logging. The constructor and create
 * just keep the providers, and get resolves all nine in a fixed order and hands them to
 * newInstance, the one place that builds the view model. newInstance always calls new, so each get
 * call yields a fresh view model.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.link.usecase.CreateTopUpLinkUseCase;
import com.lantevex.yassirfinancialservices.domain.qr.usecase.GenerateQrCodeUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CancelTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionExpirationStatusFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionExpirationStatusUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionStatusFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpQrViewModel_Factory implements Factory<TopUpQrViewModel> {
  private final Provider<GetUserDetailsUseCase> getUserDetailsProvider;

  private final Provider<CreateTransactionUseCase> createTransactionProvider;

  private final Provider<CreateTopUpLinkUseCase> createTopUpLinkProvider;

  private final Provider<GenerateQrCodeUseCase> generateQrCodeProvider;

  /**
   * Two expiration-status providers are kept side by side, one for
   * GetTransactionExpirationStatusUseCase and one for GetTransactionExpirationStatusFlowUseCase;
   * both reach the view model, so removing either means changing the fields, get, newInstance and
   * the constructor call together.
   */
  private final Provider<GetTransactionExpirationStatusUseCase> getTransactionExpirationStatusProvider;

  private final Provider<GetTransactionExpirationStatusFlowUseCase> getTransactionExpirationStatusFlowProvider;

  private final Provider<GetTransactionStatusFlowUseCase> getTransactionStatusFlowProvider;

  private final Provider<CancelTransactionUseCase> cancelTransactionProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  /**
   * All nine parameters have distinct types, so the compiler catches a provider passed in the
   * wrong slot; only a null provider slips through, failing later when get resolves it.
   */
  public TopUpQrViewModel_Factory(Provider<GetUserDetailsUseCase> getUserDetailsProvider,
      Provider<CreateTransactionUseCase> createTransactionProvider,
      Provider<CreateTopUpLinkUseCase> createTopUpLinkProvider,
      Provider<GenerateQrCodeUseCase> generateQrCodeProvider,
      Provider<GetTransactionExpirationStatusUseCase> getTransactionExpirationStatusProvider,
      Provider<GetTransactionExpirationStatusFlowUseCase> getTransactionExpirationStatusFlowProvider,
      Provider<GetTransactionStatusFlowUseCase> getTransactionStatusFlowProvider,
      Provider<CancelTransactionUseCase> cancelTransactionProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getUserDetailsProvider = getUserDetailsProvider;
    this.createTransactionProvider = createTransactionProvider;
    this.createTopUpLinkProvider = createTopUpLinkProvider;
    this.generateQrCodeProvider = generateQrCodeProvider;
    this.getTransactionExpirationStatusProvider = getTransactionExpirationStatusProvider;
    this.getTransactionExpirationStatusFlowProvider = getTransactionExpirationStatusFlowProvider;
    this.getTransactionStatusFlowProvider = getTransactionStatusFlowProvider;
    this.cancelTransactionProvider = cancelTransactionProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  @Override
  public TopUpQrViewModel get() {
    // Resolution order follows newInstance's parameter list; if one provider's get throws, the
    // providers after it are not called and no view model is built.
    return newInstance(getUserDetailsProvider.get(), createTransactionProvider.get(), createTopUpLinkProvider.get(), generateQrCodeProvider.get(), getTransactionExpirationStatusProvider.get(), getTransactionExpirationStatusFlowProvider.get(), getTransactionStatusFlowProvider.get(), cancelTransactionProvider.get(), logAnalyticsEventProvider.get());
  }

  public static TopUpQrViewModel_Factory create(
      Provider<GetUserDetailsUseCase> getUserDetailsProvider,
      Provider<CreateTransactionUseCase> createTransactionProvider,
      Provider<CreateTopUpLinkUseCase> createTopUpLinkProvider,
      Provider<GenerateQrCodeUseCase> generateQrCodeProvider,
      Provider<GetTransactionExpirationStatusUseCase> getTransactionExpirationStatusProvider,
      Provider<GetTransactionExpirationStatusFlowUseCase> getTransactionExpirationStatusFlowProvider,
      Provider<GetTransactionStatusFlowUseCase> getTransactionStatusFlowProvider,
      Provider<CancelTransactionUseCase> cancelTransactionProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new TopUpQrViewModel_Factory(getUserDetailsProvider, createTransactionProvider, createTopUpLinkProvider, generateQrCodeProvider, getTransactionExpirationStatusProvider, getTransactionExpirationStatusFlowProvider, getTransactionStatusFlowProvider, cancelTransactionProvider, logAnalyticsEventProvider);
  }

  /**
   * Can be called directly with already built use cases, skipping the providers entirely; it adds
   * no null checks of its own before constructing the view model.
   */
  public static TopUpQrViewModel newInstance(GetUserDetailsUseCase getUserDetails,
      CreateTransactionUseCase createTransaction, CreateTopUpLinkUseCase createTopUpLink,
      GenerateQrCodeUseCase generateQrCode,
      GetTransactionExpirationStatusUseCase getTransactionExpirationStatus,
      GetTransactionExpirationStatusFlowUseCase getTransactionExpirationStatusFlow,
      GetTransactionStatusFlowUseCase getTransactionStatusFlow,
      CancelTransactionUseCase cancelTransactionUseCase,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    // Arguments are forwarded in declaration order, matching get, so any reordering of the
    // constructor's parameters must be repeated both here and in get.
    return new TopUpQrViewModel(getUserDetails, createTransaction, createTopUpLink, generateQrCode, getTransactionExpirationStatus, getTransactionExpirationStatusFlow, getTransactionStatusFlow, cancelTransactionUseCase, logAnalyticsEventUseCase);
  }
}
