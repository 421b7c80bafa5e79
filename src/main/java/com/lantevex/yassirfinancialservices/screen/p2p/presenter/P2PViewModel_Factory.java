/*
 * Builds P2PViewModel objects that need a SavedStateHandle at creation time alongside nine
 * use-case dependencies. The constructor stores one Provider per dependency. get(handle) resolves
 * every provider on each call and hands the results, with the handle first, to newInstance, which
 * runs the P2PViewModel constructor. Because the handle arrives per call, this class does not
 * implement the no-argument Factory interface used by the other view model factories;
 * P2PViewModel_Factory_Impl wraps it to satisfy P2PViewModel.Factory.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetInvitationLinkUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CreateInputCurrencyUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.HasSufficientFundsUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.IsCurrencyWithinP2PLimitsUseCase;
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.CreateP2PTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.IsPhoneOwnedByWalletOwner;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase;

import javax.inject.Provider;

/**
 * Apart from the stored providers, instances keep no state between calls, so one factory can serve
 * any number of screens, each with its own handle.
 */
public final class P2PViewModel_Factory {
  /**
   * Providers are kept instead of resolved objects, so every get call asks each binding again;
   * whether that yields a fresh or a shared use case depends on how the binding is scoped, not on
   * this class.
   */
  private final Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneProvider;

  private final Provider<GetUserBalanceUseCase> getUserBalanceProvider;

  private final Provider<CreateP2PTransactionUseCase> createP2PTransactionProvider;

  private final Provider<CreateInputCurrencyUseCase> createInputCurrencyProvider;

  private final Provider<IsCurrencyWithinP2PLimitsUseCase> isCurrencyWithinLimitsProvider;

  private final Provider<HasSufficientFundsUseCase> hasSufficientFundsProvider;

  private final Provider<GetInvitationLinkUseCase> getInvitationLinkProvider;

  private final Provider<IsPhoneOwnedByWalletOwner> isPhoneOwnedByWalletOwnerProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider;

  /**
   * No argument is checked for null, so a null provider goes unnoticed until get dereferences it
   * and throws a NullPointerException.
   */
  public P2PViewModel_Factory(
      Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneProvider,
      Provider<GetUserBalanceUseCase> getUserBalanceProvider,
      Provider<CreateP2PTransactionUseCase> createP2PTransactionProvider,
      Provider<CreateInputCurrencyUseCase> createInputCurrencyProvider,
      Provider<IsCurrencyWithinP2PLimitsUseCase> isCurrencyWithinLimitsProvider,
      Provider<HasSufficientFundsUseCase> hasSufficientFundsProvider,
      Provider<GetInvitationLinkUseCase> getInvitationLinkProvider,
      Provider<IsPhoneOwnedByWalletOwner> isPhoneOwnedByWalletOwnerProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    this.getUserDetailsByPhoneProvider = getUserDetailsByPhoneProvider;
    this.getUserBalanceProvider = getUserBalanceProvider;
    this.createP2PTransactionProvider = createP2PTransactionProvider;
    this.createInputCurrencyProvider = createInputCurrencyProvider;
    this.isCurrencyWithinLimitsProvider = isCurrencyWithinLimitsProvider;
    this.hasSufficientFundsProvider = hasSufficientFundsProvider;
    this.getInvitationLinkProvider = getInvitationLinkProvider;
    this.isPhoneOwnedByWalletOwnerProvider = isPhoneOwnedByWalletOwnerProvider;
    this.logAnalyticsEventProvider = logAnalyticsEventProvider;
  }

  /**
   * Each call resolves all nine providers in field order and ends in a new P2PViewModel, so two
   * calls give two distinct objects even with the same handle. The handle is passed through
   * untouched.
   */
  public P2PViewModel get(SavedStateHandle handle) {
    return newInstance(handle, getUserDetailsByPhoneProvider.get(), getUserBalanceProvider.get(), createP2PTransactionProvider.get(), createInputCurrencyProvider.get(), isCurrencyWithinLimitsProvider.get(), hasSufficientFundsProvider.get(), getInvitationLinkProvider.get(), isPhoneOwnedByWalletOwnerProvider.get(), logAnalyticsEventProvider.get());
  }

  /**
   * Same as the constructor, taking the same arguments in the same positional order; create
   * forwards them one for one.
   */
  public static P2PViewModel_Factory create(
      Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneProvider,
      Provider<GetUserBalanceUseCase> getUserBalanceProvider,
      Provider<CreateP2PTransactionUseCase> createP2PTransactionProvider,
      Provider<CreateInputCurrencyUseCase> createInputCurrencyProvider,
      Provider<IsCurrencyWithinP2PLimitsUseCase> isCurrencyWithinLimitsProvider,
      Provider<HasSufficientFundsUseCase> hasSufficientFundsProvider,
      Provider<GetInvitationLinkUseCase> getInvitationLinkProvider,
      Provider<IsPhoneOwnedByWalletOwner> isPhoneOwnedByWalletOwnerProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventProvider) {
    return new P2PViewModel_Factory(getUserDetailsByPhoneProvider, getUserBalanceProvider, createP2PTransactionProvider, createInputCurrencyProvider, isCurrencyWithinLimitsProvider, hasSufficientFundsProvider, getInvitationLinkProvider, isPhoneOwnedByWalletOwnerProvider, logAnalyticsEventProvider);
  }

  /**
   * Takes concrete use cases rather than providers, so a caller that already holds them can build
   * the view model directly. get(handle) also ends here, which keeps a single place that calls the
   * constructor and fixes its argument order.
   */
  public static P2PViewModel newInstance(SavedStateHandle handle,
      GetUserDetailsByPhoneUseCase getUserDetailsByPhone, GetUserBalanceUseCase getUserBalance,
      CreateP2PTransactionUseCase createP2PTransaction,
      CreateInputCurrencyUseCase createInputCurrency,
      IsCurrencyWithinP2PLimitsUseCase isCurrencyWithinLimits,
      HasSufficientFundsUseCase hasSufficientFunds, GetInvitationLinkUseCase getInvitationLink,
      IsPhoneOwnedByWalletOwner isPhoneOwnedByWalletOwner,
      LogAnalyticsEventUseCase logAnalyticsEvent) {
    return new P2PViewModel(handle, getUserDetailsByPhone, getUserBalance, createP2PTransaction, createInputCurrency, isCurrencyWithinLimits, hasSufficientFunds, getInvitationLink, isPhoneOwnedByWalletOwner, logAnalyticsEvent);
  }
}
