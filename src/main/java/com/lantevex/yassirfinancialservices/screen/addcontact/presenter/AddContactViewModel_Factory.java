/*
 * Supplies AddContactViewModel objects for Dagger from six providers of use cases. They cover
 * national number validation, national-to-phone-number conversion, user lookup by phone, a check
 * whether a phone belongs to the wallet owner, invitation link retrieval and analytics event
 * logging. The constructor and create only store the providers. Each get() resolves all six and
 * passes them to newInstance, which calls the view model constructor, so every call produces a
 * separate view model. newInstance also serves callers that already hold the use cases.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetInvitationLinkUseCase;
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.IsPhoneOwnedByWalletOwner;
import com.lantevex.yassirfinancialservices.domain.phone.usecase.ConvertNationalToPhoneNumberUseCase;
import com.lantevex.yassirfinancialservices.domain.phone.usecase.IsValidNationalNumberUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContactViewModel_Factory implements Factory<AddContactViewModel> {
  /**
   * Field order matches the view model constructor's parameter order, and get(), create and
   * newInstance all repeat it. Keep the four in step when a dependency is added or removed.
   */
  private final Provider<IsValidNationalNumberUseCase> isValidNationalNumberProvider;

  private final Provider<ConvertNationalToPhoneNumberUseCase> convertNationalToPhoneNumberProvider;

  private final Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneProvider;

  private final Provider<IsPhoneOwnedByWalletOwner> isPhoneOwnedByWalletOwnerProvider;

  private final Provider<GetInvitationLinkUseCase> getInvitationLinkProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  public AddContactViewModel_Factory(
      Provider<IsValidNationalNumberUseCase> isValidNationalNumberProvider,
      Provider<ConvertNationalToPhoneNumberUseCase> convertNationalToPhoneNumberProvider,
      Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneProvider,
      Provider<IsPhoneOwnedByWalletOwner> isPhoneOwnedByWalletOwnerProvider,
      Provider<GetInvitationLinkUseCase> getInvitationLinkProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.isValidNationalNumberProvider = isValidNationalNumberProvider;
    this.convertNationalToPhoneNumberProvider = convertNationalToPhoneNumberProvider;
    this.getUserDetailsByPhoneProvider = getUserDetailsByPhoneProvider;
    this.isPhoneOwnedByWalletOwnerProvider = isPhoneOwnedByWalletOwnerProvider;
    this.getInvitationLinkProvider = getInvitationLinkProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  @Override
  public AddContactViewModel get() {
    // Providers are called left to right. A throwing provider aborts construction and leaves the
    // later providers unasked.
    return newInstance(isValidNationalNumberProvider.get(), convertNationalToPhoneNumberProvider.get(), getUserDetailsByPhoneProvider.get(), isPhoneOwnedByWalletOwnerProvider.get(), getInvitationLinkProvider.get(), logAnalyticsEventProvider.get());
  }

  /**
   * Static counterpart of the constructor. It resolves none of the six providers, so a failing
   * provider only surfaces on the first get().
   */
  public static AddContactViewModel_Factory create(
      Provider<IsValidNationalNumberUseCase> isValidNationalNumberProvider,
      Provider<ConvertNationalToPhoneNumberUseCase> convertNationalToPhoneNumberProvider,
      Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneProvider,
      Provider<IsPhoneOwnedByWalletOwner> isPhoneOwnedByWalletOwnerProvider,
      Provider<GetInvitationLinkUseCase> getInvitationLinkProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new AddContactViewModel_Factory(isValidNationalNumberProvider, convertNationalToPhoneNumberProvider, getUserDetailsByPhoneProvider, isPhoneOwnedByWalletOwnerProvider, getInvitationLinkProvider, logAnalyticsEventProvider);
  }

  public static AddContactViewModel newInstance(
      IsValidNationalNumberUseCase isValidNationalNumberUseCase,
      ConvertNationalToPhoneNumberUseCase convertNationalToPhoneNumberUseCase,
      GetUserDetailsByPhoneUseCase getUserDetailsByPhoneUseCase,
      IsPhoneOwnedByWalletOwner isPhoneOwnedByWalletOwnerUseCase,
      GetInvitationLinkUseCase getInvitationLinkUseCase,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    // Dependencies are forwarded as given, without null checks or wrapping.
    return new AddContactViewModel(isValidNationalNumberUseCase, convertNationalToPhoneNumberUseCase, getUserDetailsByPhoneUseCase, isPhoneOwnedByWalletOwnerUseCase, getInvitationLinkUseCase, logAnalyticsEventUseCase);
  }
}
