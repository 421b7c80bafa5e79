/*
 * Builds the library's object graph from six caller-supplied values and exposes its entry points:
 * two view-model factories, the analytics event flow and logger, the link handler, the
 * notification channel and the payment wrapper, plus activity injection. The static factory checks
 * each input for null and constructs the implementation, whose constructor runs two wiring passes
 * that assign the provider fields in dependency order. Providers wrapped in DoubleCheck build
 * their object on the first get() and return it afterwards, so repositories, HTTP clients and
 * services are shared by every screen, while unwrapped providers build a new object per get().
 * Wiring only creates provider objects; repositories, clients and view models are built when
 * something first asks for them.
 */
package com.lantevex.yassirfinancialservices.di.component;

import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.melrivo.analytics.MelrivoAnalyticsEventApi;
import com.melrivo.link_handler.LinkHandler;
import com.lantevex.yassirfinancialservices.common.utils.timer.CountTimeUntil_Factory;
import com.lantevex.yassirfinancialservices.common.validation.pin.PinCodeValidator;
import com.lantevex.yassirfinancialservices.common.validation.pin.PinCodeValidator_Factory;
import com.lantevex.yassirfinancialservices.data.analytics.AnalyticsRepositoryImpl;
import com.lantevex.yassirfinancialservices.data.analytics.AnalyticsRepositoryImpl_Factory;
import com.lantevex.yassirfinancialservices.data.analytics.datasource.AnalyticsMemoryDataSource;
import com.lantevex.yassirfinancialservices.data.analytics.datasource.AnalyticsMemoryDataSource_Factory;
import com.lantevex.yassirfinancialservices.data.auth.AuthLocalDataSource;
import com.lantevex.yassirfinancialservices.data.auth.AuthLocalDataSource_Factory;
import com.lantevex.yassirfinancialservices.data.auth.interceptor.AuthorizationTokenInterceptor;
import com.lantevex.yassirfinancialservices.data.auth.interceptor.AuthorizationTokenInterceptor_Factory;
import com.lantevex.yassirfinancialservices.data.auth.interceptor.EpaymentInterceptor;
import com.lantevex.yassirfinancialservices.data.auth.interceptor.EpaymentInterceptor_Factory;
import com.lantevex.yassirfinancialservices.data.config.FlowTypeRepositoryImpl;
import com.lantevex.yassirfinancialservices.data.config.FlowTypeRepositoryImpl_Factory;
import com.lantevex.yassirfinancialservices.data.config.LocaleConfigRepositoryImpl;
import com.lantevex.yassirfinancialservices.data.config.LocaleConfigRepositoryImpl_Factory;
import com.lantevex.yassirfinancialservices.data.config.MarketConfigRepositoryImpl;
import com.lantevex.yassirfinancialservices.data.config.MarketConfigRepositoryImpl_Factory;
import com.lantevex.yassirfinancialservices.data.config.RemoteConfigRepositoryImpl;
import com.lantevex.yassirfinancialservices.data.config.RemoteConfigRepositoryImpl_Factory;
import com.lantevex.yassirfinancialservices.data.config.datasource.FlowTypeLocalDataSource;
import com.lantevex.yassirfinancialservices.data.config.datasource.FlowTypeLocalDataSource_Factory;
import com.lantevex.yassirfinancialservices.data.config.datasource.LocaleConfigDataSource;
import com.lantevex.yassirfinancialservices.data.config.datasource.LocaleConfigDataSource_Factory;
import com.lantevex.yassirfinancialservices.data.config.datasource.MarketConfigLocalDataSource;
import com.lantevex.yassirfinancialservices.data.config.datasource.MarketConfigLocalDataSource_Factory;
import com.lantevex.yassirfinancialservices.data.config.datasource.MarketConfigMemoryDataSource;
import com.lantevex.yassirfinancialservices.data.config.datasource.MarketConfigMemoryDataSource_Factory;
import com.lantevex.yassirfinancialservices.data.config.datasource.MarketConfigService;
import com.lantevex.yassirfinancialservices.data.config.datasource.RemoteConfigRefreshBus;
import com.lantevex.yassirfinancialservices.data.config.datasource.RemoteConfigRefreshBus_Factory;
import com.lantevex.yassirfinancialservices.data.config.datasource.RemoteConfigService;
import com.lantevex.yassirfinancialservices.data.config.interceptor.RemoteConfigInterceptor;
import com.lantevex.yassirfinancialservices.data.config.interceptor.RemoteConfigInterceptor_Factory;
import com.lantevex.yassirfinancialservices.data.network.retrofit.datasource.InternetConnectionDataSource;
import com.lantevex.yassirfinancialservices.data.network.retrofit.datasource.InternetConnectionDataSource_Factory;
import com.lantevex.yassirfinancialservices.data.p2p.P2PRepositoryImpl;
import com.lantevex.yassirfinancialservices.data.p2p.P2PRepositoryImpl_Factory;
import com.lantevex.yassirfinancialservices.data.p2p.datasource.P2PService;
import com.lantevex.yassirfinancialservices.data.settings.SettingsLocalDataSource;
import com.lantevex.yassirfinancialservices.data.settings.SettingsLocalDataSource_Factory;
import com.lantevex.yassirfinancialservices.data.settings.SettingsRepositoryImpl;
import com.lantevex.yassirfinancialservices.data.settings.SettingsRepositoryImpl_Factory;
import com.lantevex.yassirfinancialservices.data.support.datasource.ZendeskSupportDataSource;
import com.lantevex.yassirfinancialservices.data.support.datasource.ZendeskSupportDataSource_Factory;
import com.lantevex.yassirfinancialservices.data.support.mapper.SupportRequestMapper;
import com.lantevex.yassirfinancialservices.data.support.mapper.SupportRequestMapper_Factory;
import com.lantevex.yassirfinancialservices.data.support.repository.SupportRepositoryImpl;
import com.lantevex.yassirfinancialservices.data.support.repository.SupportRepositoryImpl_Factory;
import com.lantevex.yassirfinancialservices.data.topup.TopUpRepositoryImpl;
import com.lantevex.yassirfinancialservices.data.topup.TopUpRepositoryImpl_Factory;
import com.lantevex.yassirfinancialservices.data.topup.datasource.TopUpService;
import com.lantevex.yassirfinancialservices.data.transactions.datasource.TransactionsService;
import com.lantevex.yassirfinancialservices.data.transactions.repository.TransactionsRepositoryImpl;
import com.lantevex.yassirfinancialservices.data.transactions.repository.TransactionsRepositoryImpl_Factory;
import com.lantevex.yassirfinancialservices.data.transfermoney.ContactsRepositoryImpl;
import com.lantevex.yassirfinancialservices.data.transfermoney.ContactsRepositoryImpl_Factory;
import com.lantevex.yassirfinancialservices.data.transfermoney.datasource.ContactsDataSource;
import com.lantevex.yassirfinancialservices.data.transfermoney.datasource.ContactsDataSource_Factory;
import com.lantevex.yassirfinancialservices.data.user.LoginRepositoryImpl;
import com.lantevex.yassirfinancialservices.data.user.LoginRepositoryImpl_Factory;
import com.lantevex.yassirfinancialservices.data.user.SessionRepositoryImpl;
import com.lantevex.yassirfinancialservices.data.user.SessionRepositoryImpl_Factory;
import com.lantevex.yassirfinancialservices.data.user.UserRepositoryImpl;
import com.lantevex.yassirfinancialservices.data.user.UserRepositoryImpl_Factory;
import com.lantevex.yassirfinancialservices.data.user.datasource.LoginService;
import com.lantevex.yassirfinancialservices.data.user.datasource.PublicUserService;
import com.lantevex.yassirfinancialservices.data.user.datasource.SecureUserService;
import com.lantevex.yassirfinancialservices.data.user.datasource.UserLocalDataSource;
import com.lantevex.yassirfinancialservices.data.user.datasource.UserLocalDataSource_Factory;
import com.lantevex.yassirfinancialservices.data.user.datasource.UserMemoryDataSource;
import com.lantevex.yassirfinancialservices.data.user.datasource.UserMemoryDataSource_Factory;
import com.lantevex.yassirfinancialservices.data.user.interceptor.RestartInactivityTimerInterceptor;
import com.lantevex.yassirfinancialservices.data.user.interceptor.RestartInactivityTimerInterceptor_Factory;
import com.lantevex.yassirfinancialservices.di.module.AnalyticsModule_ProvideAnalyticsEventFlowFactory;
import com.lantevex.yassirfinancialservices.di.module.AndroidModule_ProvideAppVersionFactory;
import com.lantevex.yassirfinancialservices.di.module.AndroidModule_ProvideConnectivityManagerFactory;
import com.lantevex.yassirfinancialservices.di.module.AndroidModule_ProvideContentResolverFactory;
import com.lantevex.yassirfinancialservices.di.module.AndroidModule_ProvideLibraryVersionFactory;
import com.lantevex.yassirfinancialservices.di.module.AndroidModule_ProvideNotificationManagerFactory;
import com.lantevex.yassirfinancialservices.di.module.AndroidModule_ProvidePackageNameFactory;
import com.lantevex.yassirfinancialservices.di.module.AndroidModule_ProvidePhoneNumberUtilsFactory;
import com.lantevex.yassirfinancialservices.di.module.AndroidModule_ProvideSharedPreferencesFactory;
import com.lantevex.yassirfinancialservices.di.module.CoroutineModule_ProvideCoroutineScopeFactory;
import com.lantevex.yassirfinancialservices.di.module.CoroutineModule_ProvideDefaultDispatcherFactory;
import com.lantevex.yassirfinancialservices.di.module.CoroutineModule_ProvideIoDispatcherFactory;
import com.lantevex.yassirfinancialservices.di.module.EPaymentModule_Companion_ProvideMelrivoPayFactory;
import com.lantevex.yassirfinancialservices.di.module.NetworkModule_ProvideCallAdapterFactoryFactory;
import com.lantevex.yassirfinancialservices.di.module.NetworkModule_ProvideEPaymentOkHttpFactory;
import com.lantevex.yassirfinancialservices.di.module.NetworkModule_ProvideJsonConverterFactoryFactory;
import com.lantevex.yassirfinancialservices.di.module.NetworkModule_ProvideJsonFactory;
import com.lantevex.yassirfinancialservices.di.module.NetworkModule_ProvidePublicOkHttpFactory;
import com.lantevex.yassirfinancialservices.di.module.NetworkModule_ProvidePublicRetrofitFactory;
import com.lantevex.yassirfinancialservices.di.module.NetworkModule_ProvideSecureOkHttpFactory;
import com.lantevex.yassirfinancialservices.di.module.NetworkModule_ProvideSecureRetrofitFactory;
import com.lantevex.yassirfinancialservices.di.module.ServiceModule_ProvideLoginServiceFactory;
import com.lantevex.yassirfinancialservices.di.module.ServiceModule_ProvideMarketConfigServiceFactory;
import com.lantevex.yassirfinancialservices.di.module.ServiceModule_ProvideP2PServiceFactory;
import com.lantevex.yassirfinancialservices.di.module.ServiceModule_ProvidePublicUserServiceFactory;
import com.lantevex.yassirfinancialservices.di.module.ServiceModule_ProvideRemoteConfigServiceFactory;
import com.lantevex.yassirfinancialservices.di.module.ServiceModule_ProvideSecureUserServiceFactory;
import com.lantevex.yassirfinancialservices.di.module.ServiceModule_ProvideTopUpServiceFactory;
import com.lantevex.yassirfinancialservices.di.module.ServiceModule_ProvideTransactionsServiceFactory;
import com.lantevex.yassirfinancialservices.di.module.SmsRetrieverModule_ProvideSmsRetrieverClientFactory;
import com.lantevex.yassirfinancialservices.di.module.ZendeskModule_ProvideChatFactory;
import com.lantevex.yassirfinancialservices.di.module.ZendeskModule_ProvideSupportFactory;
import com.lantevex.yassirfinancialservices.di.module.ZendeskModule_ProvideZendeskFactory;
import com.lantevex.yassirfinancialservices.di.viewmodel.DaggerSavedStateViewModelFactory;
import com.lantevex.yassirfinancialservices.di.viewmodel.DaggerSavedStateViewModelFactory_Factory;
import com.lantevex.yassirfinancialservices.di.viewmodel.DaggerViewModelFactory;
import com.lantevex.yassirfinancialservices.di.viewmodel.DaggerViewModelFactory_Factory;
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger;
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase;
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.MapEventWithDefaultParametersUseCase;
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.MapEventWithDefaultParametersUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigDecimalSeparatorUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigDecimalSeparatorUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigRegionCodeUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigRegionCodeUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetCurrencyConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetCurrencyConfigUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetInvitationLinkUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetInvitationLinkUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketConfigUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetP2PConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetP2PConfigUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetTopUpConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetTopUpConfigUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.IsValidTransactionIdUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.ObserveMarketConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.ObserveMarketConfigUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.SaveFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.SaveFlowTypeUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.SetLocaleUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.SetLocaleUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.UpdateMarketConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.UpdateMarketConfigUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.amount.ConvertAmountDigitsAndSeparatorUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.amount.ConvertAmountDigitsAndSeparatorUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.amount.IsAmountMatchingConfigRegexUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.amount.IsAmountMatchingConfigRegexUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.amount.SanitizeAmountInputUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.amount.SanitizeAmountInputUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CalculateFeeUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CalculateFeeUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CreateCurrencyUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CreateCurrencyUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CreateInputCurrencyUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CreateInputCurrencyUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.HasSufficientFundsUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.IsCurrencyWithinP2PLimitsUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.IsCurrencyWithinP2PLimitsUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.IsCurrencyWithinTopUpLimitsUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.IsCurrencyWithinTopUpLimitsUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.UpdateCurrencyConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.UpdateCurrencyConfigUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.GetAppStatusFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.GetAppStatusFlowUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.GetHostConfigFromRemoteUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.GetHostConfigFromRemoteUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.IsHostUpToDateUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.IsHostUpToDateUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.RefreshAppStatusUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.RefreshAppStatusUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.EpaymentHandlerImpl;
import com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.EpaymentHandlerImpl_Factory;
import com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.MelrivoPayWrapper;
import com.lantevex.yassirfinancialservices.domain.epayment.usecase.CreateTopUpSessionUseCase;
import com.lantevex.yassirfinancialservices.domain.epayment.usecase.CreateTopUpSessionUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.epayment.usecase.ObserveTopUpSessionEventsUseCase;
import com.lantevex.yassirfinancialservices.domain.epayment.usecase.ObserveTopUpSessionEventsUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.link.usecase.CreateTopUpLinkUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.link.usecase.ParseDeeplinkUseCase;
import com.lantevex.yassirfinancialservices.domain.link.usecase.ParseTopUpLinkUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.network.data.MelrivoAuthTokenProvider;
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.AuthorizeP2PTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.AuthorizeP2PTransactionUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.CreateP2PTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.CreateP2PTransactionUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.IsPhoneOwnedByWalletOwner;
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.IsPhoneOwnedByWalletOwner_Factory;
import com.lantevex.yassirfinancialservices.domain.phone.usecase.ConvertNationalToPhoneNumberUseCase;
import com.lantevex.yassirfinancialservices.domain.phone.usecase.ConvertNationalToPhoneNumberUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.phone.usecase.IsValidNationalNumberUseCase;
import com.lantevex.yassirfinancialservices.domain.phone.usecase.IsValidNationalNumberUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.qr.usecase.GenerateQrCodeUseCase;
import com.lantevex.yassirfinancialservices.domain.qr.usecase.GenerateQrCodeUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.settings.usecase.GetBalanceRevealedByDefaultFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.settings.usecase.GetBalanceRevealedByDefaultFlowUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.settings.usecase.SetDefaultBalanceVisibilityUseCase;
import com.lantevex.yassirfinancialservices.domain.settings.usecase.SetDefaultBalanceVisibilityUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.support.usecase.PrepareChatConfigurationUseCase;
import com.lantevex.yassirfinancialservices.domain.support.usecase.PrepareChatConfigurationUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.support.usecase.SubmitTicketUseCase;
import com.lantevex.yassirfinancialservices.domain.support.usecase.SubmitTicketUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.AssignTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.AssignTransactionUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.AuthorizeCustomerTopUpUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.AuthorizeCustomerTopUpUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CancelTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CancelTransactionUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateCustomerTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateCustomerTransactionUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateTransactionUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetCustomerInfoUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetCustomerInfoUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionDetailsUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionDetailsUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionExpirationStatusFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionExpirationStatusFlowUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionExpirationStatusUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionStatusFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionStatusFlowUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionStatusUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionStatusUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionByIdUseCase;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionByIdUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsPagerUseCase;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsPagerUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsUseCase;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.transfermoney.usecase.GetContactListUseCase;
import com.lantevex.yassirfinancialservices.domain.transfermoney.usecase.GetContactListUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.CancelInactivityTimerUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.CancelInactivityTimerUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ChangeUserPinUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ChangeUserPinUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ConfirmPrivacyPolicyUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ConfirmPrivacyPolicyUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.CreateWalletUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.CreateWalletUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ExtractOtpCodeFromMessageUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetOtpExpirationStatusFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetOtpExpirationStatusFlowUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetOtpExpirationStatusUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetPrivacyPolicyUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetPrivacyPolicyUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.IsFirstP2PEntryForUserUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.IsFirstP2PEntryForUserUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.IsWalletCreatedUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.IsWalletCreatedUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogInUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogInUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutAgentUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutAgentUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.P2PIntroSeenUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.P2PIntroSeenUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.RefreshTokenUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.RefreshTokenUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.RequestOtpCodeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.RequestOtpCodeUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ResetPinUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ResetPinUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.RestartInactivityTimerUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.RestartInactivityTimerUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.StartSmsUserConsentUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.StartSmsUserConsentUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserInactivityFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserInactivityFlowUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateOtpCodeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateOtpCodeUseCase_Factory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateUserPinUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateUserPinUseCase_Factory;
import com.lantevex.yassirfinancialservices.link.WalletLinkHandler;
import com.lantevex.yassirfinancialservices.module.presenter.MelrivoWalletViewModel;
import com.lantevex.yassirfinancialservices.module.presenter.MelrivoWalletViewModel_Factory;
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletActivity;
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletActivity_MembersInjector;
import com.lantevex.yassirfinancialservices.screen.addcontact.presenter.AddContactViewModel;
import com.lantevex.yassirfinancialservices.screen.addcontact.presenter.AddContactViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopUpViewModel;
import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopUpViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopUpViewModel_Factory_Impl;
import com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter.AuthorizeP2PViewModel;
import com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter.AuthorizeP2PViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter.AuthorizeP2PViewModel_Factory_Impl;
import com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinViewModel;
import com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinViewModel_Factory_Impl;
import com.lantevex.yassirfinancialservices.screen.confirmname.presenter.ConfirmNameViewModel;
import com.lantevex.yassirfinancialservices.screen.confirmname.presenter.ConfirmNameViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.confirmphonenumber.presenter.ConfirmPhoneNumberViewModel;
import com.lantevex.yassirfinancialservices.screen.confirmphonenumber.presenter.ConfirmPhoneNumberViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinViewModel;
import com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinViewModel_Factory_Impl;
import com.lantevex.yassirfinancialservices.screen.customertopup.presenter.CustomerTopUpViewModel;
import com.lantevex.yassirfinancialservices.screen.customertopup.presenter.CustomerTopUpViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.customertopup.presenter.CustomerTopUpViewModel_Factory_Impl;
import com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter.CustomerTopUpConfirmAmountViewModel;
import com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter.CustomerTopUpConfirmAmountViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter.CustomerTopUpConfirmAmountViewModel_Factory_Impl;
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter.CustomerTopUpCodeViewModel;
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter.CustomerTopUpCodeViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter.CustomerTopUpPreviewViewModel;
import com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter.CustomerTopUpPreviewViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter.CustomerTopUpPreviewViewModel_Factory_Impl;
import com.lantevex.yassirfinancialservices.screen.home.presenter.agent.AgentHomeViewModel;
import com.lantevex.yassirfinancialservices.screen.home.presenter.agent.AgentHomeViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeViewModel;
import com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.login.presenter.LoginViewModel;
import com.lantevex.yassirfinancialservices.screen.login.presenter.LoginViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.presenter.OnboardingCarouselViewModel;
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.presenter.OnboardingCarouselViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.otp.presenter.OtpViewModel;
import com.lantevex.yassirfinancialservices.screen.otp.presenter.OtpViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2PViewModel;
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2PViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2PViewModel_Factory_Impl;
import com.lantevex.yassirfinancialservices.screen.p2pintro.presenter.P2PIntroViewModel;
import com.lantevex.yassirfinancialservices.screen.p2pintro.presenter.P2PIntroViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter.P2PTransactionConfirmationViewModel;
import com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter.P2PTransactionConfirmationViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.privacypolicy.presenter.PrivacyPolicyViewModel;
import com.lantevex.yassirfinancialservices.screen.privacypolicy.presenter.PrivacyPolicyViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.qr.presenter.QrViewModel;
import com.lantevex.yassirfinancialservices.screen.qr.presenter.QrViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.reportissue.presenter.ReportIssueViewModel;
import com.lantevex.yassirfinancialservices.screen.reportissue.presenter.ReportIssueViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.reportissue.presenter.ReportIssueViewModel_Factory_Impl;
import com.lantevex.yassirfinancialservices.screen.securitysettings.presenter.SecuritySettingsViewModel;
import com.lantevex.yassirfinancialservices.screen.securitysettings.presenter.SecuritySettingsViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.settings.presenter.SettingsViewModel;
import com.lantevex.yassirfinancialservices.screen.settings.presenter.SettingsViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.presenter.PrivacyPolicySettingsViewModel;
import com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.presenter.PrivacyPolicySettingsViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.start.presenter.StartViewModel;
import com.lantevex.yassirfinancialservices.screen.start.presenter.StartViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.topup.presenter.TopUpViewModel;
import com.lantevex.yassirfinancialservices.screen.topup.presenter.TopUpViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.topup.presenter.TopUpViewModel_Factory_Impl;
import com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TopUpQrViewModel;
import com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TopUpQrViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter.TransactionDetailsViewModel;
import com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter.TransactionDetailsViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter.TransactionDetailsViewModel_Factory_Impl;
import com.lantevex.yassirfinancialservices.screen.transactions.presenter.TransactionsViewModel;
import com.lantevex.yassirfinancialservices.screen.transactions.presenter.TransactionsViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.transfermoney.presenter.TransferMoneyViewModel;
import com.lantevex.yassirfinancialservices.screen.transfermoney.presenter.TransferMoneyViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.validatepin.presenter.ValidatePinViewModel;
import com.lantevex.yassirfinancialservices.screen.validatepin.presenter.ValidatePinViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.walletlocked.presenter.WalletLockedViewModel;
import com.lantevex.yassirfinancialservices.screen.walletlocked.presenter.WalletLockedViewModel_Factory;
import com.lantevex.yassirfinancialservices.screen.walletlocked.presenter.WalletLockedViewModel_Factory_Impl;
import com.lantevex.yassirfinancialservices.ui.notifications.channel.WalletNotificationChannel;
import com.lantevex.yassirfinancialservices.ui.notifications.channel.WalletNotificationChannel_Factory;
import com.lantevex.yassirfinancialservices.ui.notifications.channel.WalletNotificationFactory;
import com.lantevex.yassirfinancialservices.ui.notifications.channel.WalletNotificationFactory_Factory;
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.SavedStateViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Locale;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.json.Json;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import zendesk.chat.Chat;
import zendesk.core.Zendesk;
import zendesk.support.Support;

/**
 * Silences the unchecked and raw-type warnings caused by the raw Provider fields and the casts to
 * javax.inject.Provider below, and the Kotlin internal-visibility warnings, for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLibComponent {
  // Private and empty, so the class is never instantiated; callers reach the graph only through
  // the static factory() method.
  private DaggerLibComponent() {
  }

  // Entry point for callers. Each call returns a new Factory, and each create() on any factory
  // builds a separate LibComponentImpl. Two components therefore share no cached instances, e.g.
  // two components give two SharedPreferences providers, two OkHttp client sets and two session
  // repositories.
  public static LibComponent.Factory factory() {
    // The factory holds no state, so a new instance per call behaves the same as a shared one.
    return new Factory();
  }

  // Turns the six creation arguments into a component. It runs the null checks before any wiring,
  // so a bad argument fails at creation time instead of later, when a provider first calls get()
  // on a wrapper holding null.
  private static final class Factory implements LibComponent.Factory {
    /**
     * The six values become the graph's external inputs: each one is wrapped in an InstanceFactory
     * during wiring and handed to every consumer as the same object.
     */
    @Override
    public LibComponent create(Application application, MelrivoAuthTokenProvider melrivoToken,
        String melrivoWalletBaseUrl, String invitationLink, Locale locale,
        Set<? extends Interceptor> interceptors) {
      // Preconditions.checkNotNull throws a NullPointerException on null. The checks run in
      // parameter order, so the first null argument in this list throws. With both the application
      // and the locale null, the exception comes from this line and the remaining checks never
      // run.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(melrivoToken);
      Preconditions.checkNotNull(melrivoWalletBaseUrl);
      Preconditions.checkNotNull(invitationLink);
      Preconditions.checkNotNull(locale);
      // The interceptor set may be empty but not null; an empty set still reaches the public
      // OkHttp client provider as a valid input.
      Preconditions.checkNotNull(interceptors);
      // By the time the constructor returns, both wiring passes have run and every provider field
      // used by the entry points below has been assigned.
      return new LibComponentImpl(application, melrivoToken, melrivoWalletBaseUrl, invitationLink, locale, interceptors);
    }
  }

  // Holds the whole graph as provider fields. Each field is written once during construction and
  // only read afterwards. The cached providers keep their instance for as long as this component
  // lives, so one component means one shared set of repositories, data sources, clients, services
  // and session state.
  private static final class LibComponentImpl implements LibComponent {
    private Provider<AddContactViewModel> addContactViewModelProvider;

    private Provider<AgentHomeViewModel> agentHomeViewModelProvider;

    /**
     * Cached in-memory analytics store. AnalyticsRepositoryImpl is built over it, and so, through
     * that repository, are every analytics logger and the event flow returned by
     * getAnalyticsEvents().
     */
    private Provider<AnalyticsMemoryDataSource> analyticsMemoryDataSourceProvider;

    /**
     * Cached. Both the provider-built LogAnalyticsEventUseCase instances and the ones assembled by
     * logAnalyticsEventUseCase() receive this one repository.
     */
    private Provider<AnalyticsRepositoryImpl> analyticsRepositoryImplProvider;

    /**
     * Wraps the caller's Application, and every get() returns that same object. It feeds the
     * SharedPreferences, connectivity, content resolver, SMS retriever, package name, app version,
     * pin validator, payment wrapper, Zendesk and notification providers.
     */
    private Provider<Application> applicationProvider;

    private Provider<AssignTransactionUseCase> assignTransactionUseCaseProvider;

    /**
     * Not cached: each get() builds a new AuthLocalDataSource. All of them are built over the
     * single cached SharedPreferences, and both the login and user repositories and the
     * authorization interceptor take this provider.
     */
    private Provider<AuthLocalDataSource> authLocalDataSourceProvider;

    /**
     * Not cached, so each OkHttp client that asks for it gets its own interceptor instance. Every
     * instance is built from the same auth data source provider and RefreshTokenUseCase provider.
     */
    private Provider<AuthorizationTokenInterceptor> authorizationTokenInterceptorProvider;

    private Provider<AuthorizeCustomerTopUpUseCase> authorizeCustomerTopUpUseCaseProvider;

    /**
     * Concrete assisted view-model factory rather than a Provider. In this class it is only passed
     * to AuthorizeCustomerTopUpViewModel_Factory_Impl.createFactoryProvider. The other fields
     * typed as XViewModel_Factory play the same role for their screens.
     */
    private AuthorizeCustomerTopUpViewModel_Factory authorizeCustomerTopUpViewModelProvider;

    private Provider<AuthorizeP2PTransactionUseCase> authorizeP2PTransactionUseCaseProvider;

    private AuthorizeP2PViewModel_Factory authorizeP2PViewModelProvider;

    private Provider<CalculateFeeUseCase> calculateFeeUseCaseProvider;

    private Provider<CancelInactivityTimerUseCase> cancelInactivityTimerUseCaseProvider;

    private Provider<CancelTransactionUseCase> cancelTransactionUseCaseProvider;

    private ChangePinViewModel_Factory changePinViewModelProvider;

    private Provider<ChangeUserPinUseCase> changeUserPinUseCaseProvider;

    private Provider<ConfirmNameViewModel> confirmNameViewModelProvider;

    private Provider<ConfirmPhoneNumberViewModel> confirmPhoneNumberViewModelProvider;

    private Provider<ConfirmPrivacyPolicyUseCase> confirmPrivacyPolicyUseCaseProvider;

    private Provider<ContactsDataSource> contactsDataSourceProvider;

    private Provider<ContactsRepositoryImpl> contactsRepositoryImplProvider;

    private Provider<ConvertAmountDigitsAndSeparatorUseCase> convertAmountDigitsAndSeparatorUseCaseProvider;

    private Provider<ConvertNationalToPhoneNumberUseCase> convertNationalToPhoneNumberUseCaseProvider;

    private Provider<CreateCurrencyUseCase> createCurrencyUseCaseProvider;

    private Provider<CreateCustomerTransactionUseCase> createCustomerTransactionUseCaseProvider;

    private Provider<CreateInputCurrencyUseCase> createInputCurrencyUseCaseProvider;

    private Provider<CreateP2PTransactionUseCase> createP2PTransactionUseCaseProvider;

    private CreatePinViewModel_Factory createPinViewModelProvider;

    private Provider<CreateTopUpSessionUseCase> createTopUpSessionUseCaseProvider;

    private Provider<CreateTransactionUseCase> createTransactionUseCaseProvider;

    private Provider<CreateWalletUseCase> createWalletUseCaseProvider;

    private Provider<CustomerHomeViewModel> customerHomeViewModelProvider;

    private Provider<CustomerTopUpCodeViewModel> customerTopUpCodeViewModelProvider;

    private CustomerTopUpConfirmAmountViewModel_Factory customerTopUpConfirmAmountViewModelProvider;

    private CustomerTopUpPreviewViewModel_Factory customerTopUpPreviewViewModelProvider;

    private CustomerTopUpViewModel_Factory customerTopUpViewModelProvider;

    /**
     * Cached. Its map holds assisted factories, so screens that need creation-time arguments are
     * built through it rather than through the plain view-model factory.
     */
    private Provider<DaggerSavedStateViewModelFactory> daggerSavedStateViewModelFactoryProvider;

    /**
     * Cached. getViewModelFactory() returns this one instance on every call, and it builds view
     * models only from the 22-entry map.
     */
    private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

    private Provider<EpaymentHandlerImpl> epaymentHandlerImplProvider;

    private Provider<EpaymentInterceptor> epaymentInterceptorProvider;

    /**
     * Provider of the assisted CreatePinViewModel.Factory. This field and the eleven after it are
     * the values placed in the saved-state map, keyed by view-model class.
     */
    private Provider<CreatePinViewModel.Factory> createPinFactoryProvider;

    private Provider<ChangePinViewModel.Factory> changePinFactoryProvider;

    private Provider<WalletLockedViewModel.Factory> walletLockedFactoryProvider;

    private Provider<ReportIssueViewModel.Factory> reportIssueFactoryProvider;

    private Provider<TopUpViewModel.Factory> topUpFactoryProvider;

    private Provider<P2PViewModel.Factory> p2pFactoryProvider;

    private Provider<AuthorizeP2PViewModel.Factory> authorizeP2PFactoryProvider;

    private Provider<AuthorizeCustomerTopUpViewModel.Factory> authorizeCustomerTopUpFactoryProvider;

    private Provider<CustomerTopUpPreviewViewModel.Factory> customerTopUpPreviewFactoryProvider;

    private Provider<CustomerTopUpConfirmAmountViewModel.Factory> customerTopUpConfirmAmountFactoryProvider;

    private Provider<CustomerTopUpViewModel.Factory> customerTopUpFactoryProvider;

    private Provider<TransactionDetailsViewModel.Factory> transactionDetailsFactoryProvider;

    private Provider<FlowTypeLocalDataSource> flowTypeLocalDataSourceProvider;

    private Provider<FlowTypeRepositoryImpl> flowTypeRepositoryImplProvider;

    private Provider<GenerateQrCodeUseCase> generateQrCodeUseCaseProvider;

    private Provider<GetAppStatusFlowUseCase> getAppStatusFlowUseCaseProvider;

    private Provider<GetBalanceRevealedByDefaultFlowUseCase> getBalanceRevealedByDefaultFlowUseCaseProvider;

    private Provider<GetConfigDecimalSeparatorUseCase> getConfigDecimalSeparatorUseCaseProvider;

    private Provider<GetConfigRegionCodeUseCase> getConfigRegionCodeUseCaseProvider;

    private Provider<GetContactListUseCase> getContactListUseCaseProvider;

    private Provider<GetCurrencyConfigUseCase> getCurrencyConfigUseCaseProvider;

    private Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider;

    private Provider<GetFlowTypeUseCase> getFlowTypeUseCaseProvider;

    private Provider<GetHostConfigFromRemoteUseCase> getHostConfigFromRemoteUseCaseProvider;

    private Provider<GetInvitationLinkUseCase> getInvitationLinkUseCaseProvider;

    private Provider<GetMarketConfigUseCase> getMarketConfigUseCaseProvider;

    private Provider<GetOtpExpirationStatusFlowUseCase> getOtpExpirationStatusFlowUseCaseProvider;

    private Provider<GetP2PConfigUseCase> getP2PConfigUseCaseProvider;

    private Provider<GetPrivacyPolicyUseCase> getPrivacyPolicyUseCaseProvider;

    private Provider<GetTopUpConfigUseCase> getTopUpConfigUseCaseProvider;

    private Provider<GetTransactionByIdUseCase> getTransactionByIdUseCaseProvider;

    private Provider<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider;

    private Provider<GetTransactionExpirationStatusFlowUseCase> getTransactionExpirationStatusFlowUseCaseProvider;

    private Provider<GetTransactionStatusFlowUseCase> getTransactionStatusFlowUseCaseProvider;

    private Provider<GetTransactionStatusUseCase> getTransactionStatusUseCaseProvider;

    private Provider<GetTransactionsPagerUseCase> getTransactionsPagerUseCaseProvider;

    private Provider<GetTransactionsUseCase> getTransactionsUseCaseProvider;

    private Provider<GetUserBalanceUseCase> getUserBalanceUseCaseProvider;

    private Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneUseCaseProvider;

    private Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

    private Provider<GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsUseCaseProvider;

    /**
     * Wraps the caller's interceptor set unchanged. In this class only the public OkHttp client
     * provider takes it directly.
     */
    private Provider<Set<? extends Interceptor>> interceptorsProvider;

    private Provider<InternetConnectionDataSource> internetConnectionDataSourceProvider;

    /**
     * The caller's invitation link. GetInvitationLinkUseCase is built over it, and through that
     * use case it reaches both AddContactViewModel and P2PViewModel.
     */
    private Provider<String> invitationLinkProvider;

    private Provider<IsAmountMatchingConfigRegexUseCase> isAmountMatchingConfigRegexUseCaseProvider;

    private Provider<IsCurrencyWithinP2PLimitsUseCase> isCurrencyWithinP2PLimitsUseCaseProvider;

    private Provider<IsCurrencyWithinTopUpLimitsUseCase> isCurrencyWithinTopUpLimitsUseCaseProvider;

    private Provider<IsFirstP2PEntryForUserUseCase> isFirstP2PEntryForUserUseCaseProvider;

    private Provider<IsHostUpToDateUseCase> isHostUpToDateUseCaseProvider;

    private Provider<IsPhoneOwnedByWalletOwner> isPhoneOwnedByWalletOwnerProvider;

    private Provider<IsTransactionCancelledFlowUseCase> isTransactionCancelledFlowUseCaseProvider;

    private Provider<IsValidNationalNumberUseCase> isValidNationalNumberUseCaseProvider;

    private Provider<IsWalletCreatedUseCase> isWalletCreatedUseCaseProvider;

    private Provider<LocaleConfigDataSource> localeConfigDataSourceProvider;

    private Provider<LocaleConfigRepositoryImpl> localeConfigRepositoryImplProvider;

    /**
     * Used only by ReportIssueViewModel. It is assigned late in initialize2, just before that view
     * model's factory is created.
     */
    private Provider<Locale> localeProvider;

    private Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider;

    private Provider<LogInUseCase> logInUseCaseProvider;

    private Provider<LogOutAgentUseCase> logOutAgentUseCaseProvider;

    private Provider<LogOutUseCase> logOutUseCaseProvider;

    private Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MapEventWithDefaultParametersUseCase> mapEventWithDefaultParametersUseCaseProvider;

    /**
     * Raw-typed provider of the map from view-model class to assisted factory provider. It is
     * built with 12 entries in initialize2 and read only by DaggerSavedStateViewModelFactory.
     */
    private Provider mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider;

    /**
     * Raw-typed provider of the map from view-model class to view-model provider. It is built with
     * 22 entries in initialize2 and read only by DaggerViewModelFactory.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MarketConfigLocalDataSource> marketConfigLocalDataSourceProvider;

    private Provider<MarketConfigMemoryDataSource> marketConfigMemoryDataSourceProvider;

    private Provider<MarketConfigRepositoryImpl> marketConfigRepositoryImplProvider;

    private Provider<ObserveMarketConfigUseCase> observeMarketConfigUseCaseProvider;

    private Provider<ObserveTopUpSessionEventsUseCase> observeTopUpSessionEventsUseCaseProvider;

    private Provider<OnboardingCarouselViewModel> onboardingCarouselViewModelProvider;

    private Provider<OtpViewModel> otpViewModelProvider;

    private Provider<P2PIntroSeenUseCase> p2PIntroSeenUseCaseProvider;

    private Provider<P2PIntroViewModel> p2PIntroViewModelProvider;

    private Provider<P2PRepositoryImpl> p2PRepositoryImplProvider;

    private Provider<P2PTransactionConfirmationViewModel> p2PTransactionConfirmationViewModelProvider;

    private P2PViewModel_Factory p2PViewModelProvider;

    private Provider<PinCodeValidator> pinCodeValidatorProvider;

    private Provider<PrepareChatConfigurationUseCase> prepareChatConfigurationUseCaseProvider;

    private Provider<PrivacyPolicySettingsViewModel> privacyPolicySettingsViewModelProvider;

    private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

    /**
     * Not cached, so each get() produces the value again from the application. Only
     * IsHostUpToDateUseCase is built over it.
     */
    private Provider<String> provideAppVersionProvider;

    private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

    private Provider<Chat> provideChatProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    /**
     * Cached OkHttp client for payment traffic. It is built from the public client provider plus
     * the e-payment, authorization and inactivity-timer interceptors, and is consumed only by the
     * payment wrapper.
     */
    private Provider<OkHttpClient> provideEPaymentOkHttpProvider;

    private Provider<Converter.Factory> provideJsonConverterFactoryProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<LoginService> provideLoginServiceProvider;

    private Provider<MarketConfigService> provideMarketConfigServiceProvider;

    private Provider<NotificationManagerCompat> provideNotificationManagerProvider;

    private Provider<P2PService> provideP2PServiceProvider;

    private Provider<String> providePackageNameProvider;

    private Provider<PhoneNumberUtil> providePhoneNumberUtilsProvider;

    /**
     * Cached base OkHttp client. The secure and e-payment clients are both built from this
     * provider, and the public Retrofit uses it directly.
     */
    private Provider<OkHttpClient> providePublicOkHttpProvider;

    private Provider<Retrofit> providePublicRetrofitProvider;

    private Provider<PublicUserService> providePublicUserServiceProvider;

    private Provider<RemoteConfigService> provideRemoteConfigServiceProvider;

    /**
     * Cached OkHttp client built from the public client provider, the authorization interceptor
     * and the inactivity-timer interceptor. It backs the secure Retrofit and every service created
     * from it.
     */
    private Provider<OkHttpClient> provideSecureOkHttpProvider;

    private Provider<Retrofit> provideSecureRetrofitProvider;

    private Provider<SecureUserService> provideSecureUserServiceProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SmsRetrieverClient> provideSmsRetrieverClientProvider;

    private Provider<Support> provideSupportProvider;

    private Provider<TopUpService> provideTopUpServiceProvider;

    private Provider<TransactionsService> provideTransactionsServiceProvider;

    /**
     * Cached payment wrapper. getMelrivoPay(), activity injection and EpaymentHandlerImpl all
     * obtain it through this one field.
     */
    private Provider<MelrivoPayWrapper> provideMelrivoPayProvider;

    /**
     * Not cached. ZendeskSupportDataSource is cached and receives this provider, while the support
     * provider and, through it, the Support object are rebuilt on each get().
     */
    private Provider<Zendesk> provideZendeskProvider;

    private Provider<QrViewModel> qrViewModelProvider;

    private Provider<RefreshAppStatusUseCase> refreshAppStatusUseCaseProvider;

    private Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

    private Provider<RemoteConfigInterceptor> remoteConfigInterceptorProvider;

    /**
     * Cached so the remote-config interceptor on the public client and RemoteConfigRepositoryImpl
     * are given the same bus instance.
     */
    private Provider<RemoteConfigRefreshBus> remoteConfigRefreshBusProvider;

    private Provider<RemoteConfigRepositoryImpl> remoteConfigRepositoryImplProvider;

    private ReportIssueViewModel_Factory reportIssueViewModelProvider;

    private Provider<RequestOtpCodeUseCase> requestOtpCodeUseCaseProvider;

    private Provider<ResetPinUseCase> resetPinUseCaseProvider;

    private Provider<RestartInactivityTimerInterceptor> restartInactivityTimerInterceptorProvider;

    private Provider<RestartInactivityTimerUseCase> restartInactivityTimerUseCaseProvider;

    private Provider<SanitizeAmountInputUseCase> sanitizeAmountInputUseCaseProvider;

    private Provider<SaveFlowTypeUseCase> saveFlowTypeUseCaseProvider;

    private Provider<SecuritySettingsViewModel> securitySettingsViewModelProvider;

    private Provider<SessionRepositoryImpl> sessionRepositoryImplProvider;

    private Provider<SetDefaultBalanceVisibilityUseCase> setDefaultBalanceVisibilityUseCaseProvider;

    private Provider<SetLocaleUseCase> setLocaleUseCaseProvider;

    private Provider<SettingsLocalDataSource> settingsLocalDataSourceProvider;

    private Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<StartSmsUserConsentUseCase> startSmsUserConsentUseCaseProvider;

    private Provider<StartViewModel> startViewModelProvider;

    private Provider<SubmitTicketUseCase> submitTicketUseCaseProvider;

    private Provider<SupportRepositoryImpl> supportRepositoryImplProvider;

    private Provider<SupportRequestMapper> supportRequestMapperProvider;

    private Provider<TopUpQrViewModel> topUpQrViewModelProvider;

    private Provider<TopUpRepositoryImpl> topUpRepositoryImplProvider;

    private TopUpViewModel_Factory topUpViewModelProvider;

    private TransactionDetailsViewModel_Factory transactionDetailsViewModelProvider;

    /**
     * Unlike the other repositories, not wrapped in DoubleCheck. Each use case that calls get()
     * receives its own TransactionsRepositoryImpl, all built over the one cached
     * TransactionsService.
     */
    private Provider<TransactionsRepositoryImpl> transactionsRepositoryImplProvider;

    private Provider<TransactionsViewModel> transactionsViewModelProvider;

    private Provider<TransferMoneyViewModel> transferMoneyViewModelProvider;

    private Provider<UpdateCurrencyConfigUseCase> updateCurrencyConfigUseCaseProvider;

    private Provider<UpdateMarketConfigUseCase> updateMarketConfigUseCaseProvider;

    private Provider<UserInactivityFlowUseCase> userInactivityFlowUseCaseProvider;

    private Provider<UserLocalDataSource> userLocalDataSourceProvider;

    /**
     * Cached and given to UserRepositoryImpl, SettingsRepositoryImpl and SupportRepositoryImpl, so
     * all three hold the same in-memory user data source.
     */
    private Provider<UserMemoryDataSource> userMemoryDataSourceProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<ValidateOtpCodeUseCase> validateOtpCodeUseCaseProvider;

    private Provider<ValidatePinViewModel> validatePinViewModelProvider;

    private Provider<ValidateUserPinUseCase> validateUserPinUseCaseProvider;

    private WalletLockedViewModel_Factory walletLockedViewModelProvider;

    private Provider<WalletNotificationChannel> walletNotificationChannelProvider;

    private Provider<WalletNotificationFactory> walletNotificationFactoryProvider;

    /**
     * Wraps the caller's token provider. The market config, login and user repositories and the
     * e-payment interceptor all receive this same object.
     */
    private Provider<MelrivoAuthTokenProvider> melrivoTokenProvider;

    /**
     * The caller's base URL, used by both Retrofit instances and by the payment wrapper.
     */
    private Provider<String> melrivoWalletBaseUrlProvider;

    private Provider<MelrivoWalletViewModel> melrivoWalletViewModelProvider;

    private Provider<ZendeskSupportDataSource> zendeskSupportDataSourceProvider;

    private final LibComponentImpl libComponentImpl = this;

    /**
     * Kept directly, next to applicationProvider, because walletLinkHandler() builds a
     * WalletLinkHandler outside the provider fields and passes the Application itself.
     */
    private final Application application;

    /**
     * Stores the application, then runs the two wiring passes. initialize2 must run after
     * initialize: it passes providers that initialize assigns, such as userRepositoryImplProvider,
     * sessionRepositoryImplProvider and marketConfigRepositoryImplProvider. In reverse order those
     * fields would still be null when the factories capture them, and the first get() would fail.
     */
    private LibComponentImpl(Application applicationParam, MelrivoAuthTokenProvider melrivoTokenParam,
        String melrivoWalletBaseUrlParam, String invitationLinkParam, Locale localeParam,
        Set<? extends Interceptor> interceptorsParam) {
      this.application = applicationParam;
      // The first pass wires analytics, flow type, market config, networking, login, session,
      // user, top-up, transactions and contacts, plus the view models that need only those parts.
      initialize(applicationParam, melrivoTokenParam, melrivoWalletBaseUrlParam, invitationLinkParam, localeParam, interceptorsParam);
      // The second pass adds OTP, PIN, settings, locale, app status, payment, P2P, customer
      // top-up, support and notifications, and then builds both view-model maps once every
      // provider they list exists.
      initialize2(applicationParam, melrivoTokenParam, melrivoWalletBaseUrlParam, invitationLinkParam, localeParam, interceptorsParam);
    }

    /**
     * Builds a new GetFlowTypeUseCase on each call, outside the provider fields, over the cached
     * FlowTypeRepositoryImpl. Only logAnalyticsEventUseCase() calls it.
     */
    private GetFlowTypeUseCase getFlowTypeUseCase() {
      return new GetFlowTypeUseCase(flowTypeRepositoryImplProvider.get());
    }

    /**
     * Builds a new region-code use case over the cached MarketConfigRepositoryImpl on each call.
     * Only mapEventWithDefaultParametersUseCase() calls it.
     */
    private GetConfigRegionCodeUseCase getConfigRegionCodeUseCase() {
      return new GetConfigRegionCodeUseCase(marketConfigRepositoryImplProvider.get());
    }

    /**
     * Builds a new mapper per call from a new region-code use case and the cached analytics
     * repository.
     */
    private MapEventWithDefaultParametersUseCase mapEventWithDefaultParametersUseCase() {
      return new MapEventWithDefaultParametersUseCase(getConfigRegionCodeUseCase(), analyticsRepositoryImplProvider.get());
    }

    /**
     * Assembles the logger returned by getAnalyticsLogger(). Each call makes four new objects:
     * LogAnalyticsEventUseCase, GetFlowTypeUseCase, MapEventWithDefaultParametersUseCase and
     * GetConfigRegionCodeUseCase. Two calls give eight objects, yet all of them share the one
     * AnalyticsRepositoryImpl, FlowTypeRepositoryImpl and MarketConfigRepositoryImpl.
     */
    private LogAnalyticsEventUseCase logAnalyticsEventUseCase() {
      return new LogAnalyticsEventUseCase(analyticsRepositoryImplProvider.get(), getFlowTypeUseCase(), mapEventWithDefaultParametersUseCase());
    }

    /**
     * Builds a new handler per call with a new ParseDeeplinkUseCase. The flow-type repository,
     * notification factory and notification manager are the cached instances, so the handler
     * receives the same FlowTypeRepositoryImpl that SaveFlowTypeUseCase is built over.
     */
    private WalletLinkHandler walletLinkHandler() {
      return new WalletLinkHandler(application, flowTypeRepositoryImplProvider.get(), new ParseDeeplinkUseCase(), walletNotificationFactoryProvider.get(), provideNotificationManagerProvider.get());
    }

    /**
     * First wiring pass. Each _Factory.create captures the provider objects it is given at that
     * moment, so a field must be assigned before any line that passes it. Moving a line above the
     * assignment of its dependency would capture null and fail on first use.
     */
    private void initialize(final Application applicationParam,
        final MelrivoAuthTokenProvider melrivoTokenParam, final String melrivoWalletBaseUrlParam,
        final String invitationLinkParam, final Locale localeParam,
        final Set<? extends Interceptor> interceptorsParam) {
      // DoubleCheck.provider wraps a factory so that the first get() builds the object and every
      // later get() returns the same one. The analytics store and repository are therefore single
      // instances per component.
      this.analyticsMemoryDataSourceProvider = DoubleCheck.provider(AnalyticsMemoryDataSource_Factory.create());
      this.analyticsRepositoryImplProvider = DoubleCheck.provider(AnalyticsRepositoryImpl_Factory.create(analyticsMemoryDataSourceProvider));
      // InstanceFactory returns the given object on every get(). The raw casts of this provider
      // below pass it as the javax.inject.Provider type that the module factories' create methods
      // take.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // One SharedPreferences for the whole graph. The flow type, market config, auth, user and
      // settings data sources are all built over it.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AndroidModule_ProvideSharedPreferencesFactory.create((javax.inject.Provider) applicationProvider));
      this.flowTypeLocalDataSourceProvider = DoubleCheck.provider(FlowTypeLocalDataSource_Factory.create(provideSharedPreferencesProvider));
      // The flow-type repository is cached, so StartViewModel's save use case, every
      // GetFlowTypeUseCase and the link handler all receive the same FlowTypeRepositoryImpl.
      this.flowTypeRepositoryImplProvider = DoubleCheck.provider(FlowTypeRepositoryImpl_Factory.create(flowTypeLocalDataSourceProvider));
      // Not wrapped in DoubleCheck, so each StartViewModel gets its own SaveFlowTypeUseCase, while
      // all of them share the cached flow-type repository.
      this.saveFlowTypeUseCaseProvider = SaveFlowTypeUseCase_Factory.create((javax.inject.Provider) flowTypeRepositoryImplProvider);
      this.interceptorsProvider = InstanceFactory.create(interceptorsParam);
      // The bus must exist before the interceptor factory that captures it, and before
      // RemoteConfigRepositoryImpl, which is wired further down.
      this.remoteConfigRefreshBusProvider = DoubleCheck.provider(RemoteConfigRefreshBus_Factory.create());
      this.remoteConfigInterceptorProvider = RemoteConfigInterceptor_Factory.create(remoteConfigRefreshBusProvider);
      // The public client provider takes the caller's interceptors and the remote-config
      // interceptor. The login, public user, market config and remote config services reach the
      // network through it.
      this.providePublicOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvidePublicOkHttpFactory.create(interceptorsProvider, remoteConfigInterceptorProvider));
      this.melrivoWalletBaseUrlProvider = InstanceFactory.create(melrivoWalletBaseUrlParam);
      // Cached Json instance, shared by the converter factory and MarketConfigLocalDataSource.
      this.provideJsonProvider = DoubleCheck.provider(NetworkModule_ProvideJsonFactory.create());
      this.provideJsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideJsonConverterFactoryFactory.create(provideJsonProvider));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(AndroidModule_ProvideConnectivityManagerFactory.create((javax.inject.Provider) applicationProvider));
      this.internetConnectionDataSourceProvider = DoubleCheck.provider(InternetConnectionDataSource_Factory.create(provideConnectivityManagerProvider));
      // The call adapter factory is built over the cached connection data source. Both Retrofit
      // instances use this one adapter factory, and the same converter factory.
      this.provideCallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideCallAdapterFactoryFactory.create(internetConnectionDataSourceProvider));
      // Public Retrofit: public client, caller base URL, shared converter and call adapter. The
      // market config, public user, login and remote config services are created from it.
      this.providePublicRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidePublicRetrofitFactory.create(providePublicOkHttpProvider, melrivoWalletBaseUrlProvider, provideJsonConverterFactoryProvider, provideCallAdapterFactoryProvider));
      this.provideMarketConfigServiceProvider = DoubleCheck.provider(ServiceModule_ProvideMarketConfigServiceFactory.create(providePublicRetrofitProvider));
      this.marketConfigMemoryDataSourceProvider = DoubleCheck.provider(MarketConfigMemoryDataSource_Factory.create());
      this.marketConfigLocalDataSourceProvider = DoubleCheck.provider(MarketConfigLocalDataSource_Factory.create(provideJsonProvider, provideSharedPreferencesProvider));
      this.melrivoTokenProvider = InstanceFactory.create(melrivoTokenParam);
      // CoroutineModule_ProvideIoDispatcherFactory.create() is called inline for each consumer
      // instead of being held in a field. This repository also receives the caller's token
      // provider, along with the public market config service and both market config data sources.
      this.marketConfigRepositoryImplProvider = DoubleCheck.provider(MarketConfigRepositoryImpl_Factory.create(provideMarketConfigServiceProvider, marketConfigMemoryDataSourceProvider, marketConfigLocalDataSourceProvider, melrivoTokenProvider, CoroutineModule_ProvideIoDispatcherFactory.create()));
      this.getFlowTypeUseCaseProvider = GetFlowTypeUseCase_Factory.create((javax.inject.Provider) flowTypeRepositoryImplProvider);
      // Not cached: each StartViewModel receives a new UpdateMarketConfigUseCase over the shared
      // MarketConfigRepositoryImpl and flow-type provider.
      this.updateMarketConfigUseCaseProvider = UpdateMarketConfigUseCase_Factory.create((javax.inject.Provider) marketConfigRepositoryImplProvider, getFlowTypeUseCaseProvider);
      // Cached PhoneNumberUtil, shared by the user repository, the national-number validation and
      // conversion use cases, and the contacts data source.
      this.providePhoneNumberUtilsProvider = DoubleCheck.provider(AndroidModule_ProvidePhoneNumberUtilsFactory.create());
      this.providePublicUserServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePublicUserServiceFactory.create(providePublicRetrofitProvider));
      // Assigned before its first consumer, the login repository, and later also passed to the
      // authorization interceptor and the user repository.
      this.authLocalDataSourceProvider = AuthLocalDataSource_Factory.create(provideSharedPreferencesProvider);
      this.provideLoginServiceProvider = DoubleCheck.provider(ServiceModule_ProvideLoginServiceFactory.create(providePublicRetrofitProvider));
      // Cached. Its LoginService comes from the public Retrofit, whose client is not given the
      // authorization-token interceptor here.
      this.loginRepositoryImplProvider = DoubleCheck.provider(LoginRepositoryImpl_Factory.create(provideLoginServiceProvider, authLocalDataSourceProvider, melrivoTokenProvider, CoroutineModule_ProvideIoDispatcherFactory.create()));
      this.refreshTokenUseCaseProvider = RefreshTokenUseCase_Factory.create((javax.inject.Provider) loginRepositoryImplProvider);
      // The chain runs AuthorizationTokenInterceptor → RefreshTokenUseCase → LoginRepositoryImpl →
      // public Retrofit, so token refresh does not depend on the secure client. If the login
      // service came from the secure Retrofit, the secure client would depend on itself.
      this.authorizationTokenInterceptorProvider = AuthorizationTokenInterceptor_Factory.create(authLocalDataSourceProvider, refreshTokenUseCaseProvider);
      // SessionRepositoryImpl is cached, so RestartInactivityTimerInterceptor,
      // CancelInactivityTimerUseCase, UserInactivityFlowUseCase and LoginViewModel all act on one
      // session. A network call that restarts the timer is seen by the inactivity flow observed in
      // MelrivoWalletViewModel.
      this.sessionRepositoryImplProvider = DoubleCheck.provider(SessionRepositoryImpl_Factory.create(CoroutineModule_ProvideIoDispatcherFactory.create()));
      // Not cached, but every instance wraps the one cached SessionRepositoryImpl. LoginViewModel
      // and MelrivoWalletViewModel receive the same provider.
      this.restartInactivityTimerUseCaseProvider = RestartInactivityTimerUseCase_Factory.create((javax.inject.Provider) sessionRepositoryImplProvider);
      // Cached coroutine scope on the default dispatcher. The inactivity-timer interceptor and
      // LoginViewModel are both given this scope.
      this.provideCoroutineScopeProvider = DoubleCheck.provider(CoroutineModule_ProvideCoroutineScopeFactory.create(CoroutineModule_ProvideDefaultDispatcherFactory.create()));
      // A new interceptor per get(), each holding the restart use case provider and the shared
      // scope. The secure and e-payment clients each receive one.
      this.restartInactivityTimerInterceptorProvider = RestartInactivityTimerInterceptor_Factory.create(restartInactivityTimerUseCaseProvider, provideCoroutineScopeProvider);
      // The secure client provider is given three inputs: the public client provider, the
      // authorization interceptor provider and the inactivity-timer interceptor provider.
      this.provideSecureOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideSecureOkHttpFactory.create(providePublicOkHttpProvider, authorizationTokenInterceptorProvider, restartInactivityTimerInterceptorProvider));
      // Secure Retrofit: same base URL, converter and call adapter as the public one, but over the
      // secure client. The user, top-up, transactions and P2P services are created from it.
      this.provideSecureRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideSecureRetrofitFactory.create(provideSecureOkHttpProvider, melrivoWalletBaseUrlProvider, provideJsonConverterFactoryProvider, provideCallAdapterFactoryProvider));
      this.provideSecureUserServiceProvider = DoubleCheck.provider(ServiceModule_ProvideSecureUserServiceFactory.create(provideSecureRetrofitProvider));
      this.userMemoryDataSourceProvider = DoubleCheck.provider(UserMemoryDataSource_Factory.create());
      this.userLocalDataSourceProvider = UserLocalDataSource_Factory.create(provideSharedPreferencesProvider);
      // Cached. It holds both the public and the secure user services, the memory, local and auth
      // data sources, and the token provider. Most user use cases below are built over this single
      // instance.
      this.userRepositoryImplProvider = DoubleCheck.provider(UserRepositoryImpl_Factory.create(providePhoneNumberUtilsProvider, providePublicUserServiceProvider, provideSecureUserServiceProvider, userMemoryDataSourceProvider, userLocalDataSourceProvider, authLocalDataSourceProvider, melrivoTokenProvider, CoroutineModule_ProvideIoDispatcherFactory.create()));
      this.isWalletCreatedUseCaseProvider = IsWalletCreatedUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider, getFlowTypeUseCaseProvider);
      this.updateCurrencyConfigUseCaseProvider = UpdateCurrencyConfigUseCase_Factory.create((javax.inject.Provider) marketConfigRepositoryImplProvider);
      // StartViewModel is not cached, so each request through the view-model map builds a new one
      // with new use cases around the shared repositories.
      this.startViewModelProvider = StartViewModel_Factory.create(saveFlowTypeUseCaseProvider, updateMarketConfigUseCaseProvider, isWalletCreatedUseCaseProvider, updateCurrencyConfigUseCaseProvider);
      this.getUserOnboardingDetailsUseCaseProvider = GetUserOnboardingDetailsUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider, getFlowTypeUseCaseProvider);
      this.getConfigRegionCodeUseCaseProvider = GetConfigRegionCodeUseCase_Factory.create((javax.inject.Provider) marketConfigRepositoryImplProvider);
      // Provider-based analytics path used by the view models. It builds the same object types as
      // the private helper methods, over the same cached repositories.
      this.mapEventWithDefaultParametersUseCaseProvider = MapEventWithDefaultParametersUseCase_Factory.create(getConfigRegionCodeUseCaseProvider, (javax.inject.Provider) analyticsRepositoryImplProvider);
      this.logAnalyticsEventUseCaseProvider = LogAnalyticsEventUseCase_Factory.create((javax.inject.Provider) analyticsRepositoryImplProvider, getFlowTypeUseCaseProvider, mapEventWithDefaultParametersUseCaseProvider);
      // ConfirmPhoneNumber and ConfirmName view models are given the same two providers, so both
      // read onboarding details through the one cached user repository.
      this.confirmPhoneNumberViewModelProvider = ConfirmPhoneNumberViewModel_Factory.create(getUserOnboardingDetailsUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.confirmNameViewModelProvider = ConfirmNameViewModel_Factory.create(getUserOnboardingDetailsUseCaseProvider, logAnalyticsEventUseCaseProvider);
      // The privacy policy lookup takes the region code from market config, so it depends on both
      // the user and market config repositories.
      this.getPrivacyPolicyUseCaseProvider = GetPrivacyPolicyUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider, getConfigRegionCodeUseCaseProvider);
      this.confirmPrivacyPolicyUseCaseProvider = ConfirmPrivacyPolicyUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider, getFlowTypeUseCaseProvider);
      this.privacyPolicyViewModelProvider = PrivacyPolicyViewModel_Factory.create(getPrivacyPolicyUseCaseProvider, confirmPrivacyPolicyUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.getUserDetailsUseCaseProvider = GetUserDetailsUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider, getFlowTypeUseCaseProvider);
      // Cached top-up service and repository on the secure Retrofit. Creating, checking,
      // cancelling, assigning and authorizing top-up transactions all go through this one
      // repository.
      this.provideTopUpServiceProvider = DoubleCheck.provider(ServiceModule_ProvideTopUpServiceFactory.create(provideSecureRetrofitProvider));
      this.topUpRepositoryImplProvider = DoubleCheck.provider(TopUpRepositoryImpl_Factory.create(provideTopUpServiceProvider, CoroutineModule_ProvideIoDispatcherFactory.create()));
      this.createTransactionUseCaseProvider = CreateTransactionUseCase_Factory.create((javax.inject.Provider) topUpRepositoryImplProvider);
      // QR generation is given the default dispatcher; the repositories in this graph are given
      // the IO dispatcher instead.
      this.generateQrCodeUseCaseProvider = GenerateQrCodeUseCase_Factory.create(CoroutineModule_ProvideDefaultDispatcherFactory.create());
      // GetTransactionExpirationStatusUseCase_Factory.create() is called again in each place that
      // needs it instead of being stored in a field; it takes no dependencies.
      this.getTransactionExpirationStatusFlowUseCaseProvider = GetTransactionExpirationStatusFlowUseCase_Factory.create(GetTransactionExpirationStatusUseCase_Factory.create());
      this.getTransactionStatusUseCaseProvider = GetTransactionStatusUseCase_Factory.create((javax.inject.Provider) topUpRepositoryImplProvider);
      // The status flow combines the expiration check with the network status lookup from the
      // top-up repository.
      this.getTransactionStatusFlowUseCaseProvider = GetTransactionStatusFlowUseCase_Factory.create(GetTransactionExpirationStatusUseCase_Factory.create(), getTransactionStatusUseCaseProvider);
      this.cancelTransactionUseCaseProvider = CancelTransactionUseCase_Factory.create((javax.inject.Provider) topUpRepositoryImplProvider);
      // TopUpQrViewModel receives nine providers: user details, transaction creation, top-up link
      // creation, QR generation, the expiration check and flow, the status flow, cancellation and
      // analytics.
      this.topUpQrViewModelProvider = TopUpQrViewModel_Factory.create(getUserDetailsUseCaseProvider, createTransactionUseCaseProvider, CreateTopUpLinkUseCase_Factory.create(), generateQrCodeUseCaseProvider, GetTransactionExpirationStatusUseCase_Factory.create(), getTransactionExpirationStatusFlowUseCaseProvider, getTransactionStatusFlowUseCaseProvider, cancelTransactionUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.getUserBalanceUseCaseProvider = GetUserBalanceUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider);
      this.provideTransactionsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideTransactionsServiceFactory.create(provideSecureRetrofitProvider));
      // Transactions service is cached; the repository built over it is not (see its field).
      this.transactionsRepositoryImplProvider = TransactionsRepositoryImpl_Factory.create(provideTransactionsServiceProvider, CoroutineModule_ProvideIoDispatcherFactory.create());
      this.getTransactionsUseCaseProvider = GetTransactionsUseCase_Factory.create((javax.inject.Provider) transactionsRepositoryImplProvider);
      this.settingsLocalDataSourceProvider = SettingsLocalDataSource_Factory.create(provideSharedPreferencesProvider);
      // Settings repository is not cached, but each instance receives the shared user memory data
      // source and a new SettingsLocalDataSource over the one SharedPreferences.
      this.settingsRepositoryImplProvider = SettingsRepositoryImpl_Factory.create(settingsLocalDataSourceProvider, userMemoryDataSourceProvider, CoroutineModule_ProvideIoDispatcherFactory.create());
      this.getBalanceRevealedByDefaultFlowUseCaseProvider = GetBalanceRevealedByDefaultFlowUseCase_Factory.create((javax.inject.Provider) settingsRepositoryImplProvider);
      // Both home view models receive the same user details, balance, transactions and
      // balance-visibility providers. CustomerHomeViewModel also receives the first-P2P-entry
      // check.
      this.agentHomeViewModelProvider = AgentHomeViewModel_Factory.create(getUserDetailsUseCaseProvider, getUserBalanceUseCaseProvider, getTransactionsUseCaseProvider, getBalanceRevealedByDefaultFlowUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.isFirstP2PEntryForUserUseCaseProvider = IsFirstP2PEntryForUserUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider);
      this.customerHomeViewModelProvider = CustomerHomeViewModel_Factory.create(getUserDetailsUseCaseProvider, getUserBalanceUseCaseProvider, getTransactionsUseCaseProvider, getBalanceRevealedByDefaultFlowUseCaseProvider, isFirstP2PEntryForUserUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.qrViewModelProvider = QrViewModel_Factory.create(getUserDetailsUseCaseProvider, CreateTopUpLinkUseCase_Factory.create(), generateQrCodeUseCaseProvider, logAnalyticsEventUseCaseProvider);
      // Validation and conversion of national numbers both use the shared PhoneNumberUtil and the
      // market region code.
      this.isValidNationalNumberUseCaseProvider = IsValidNationalNumberUseCase_Factory.create(providePhoneNumberUtilsProvider, getConfigRegionCodeUseCaseProvider);
      this.convertNationalToPhoneNumberUseCaseProvider = ConvertNationalToPhoneNumberUseCase_Factory.create(providePhoneNumberUtilsProvider, getConfigRegionCodeUseCaseProvider);
      this.getUserDetailsByPhoneUseCaseProvider = GetUserDetailsByPhoneUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider);
      // Ownership is checked through the user details use case, not through the phone lookup.
      this.isPhoneOwnedByWalletOwnerProvider = IsPhoneOwnedByWalletOwner_Factory.create(getUserDetailsUseCaseProvider);
      this.invitationLinkProvider = InstanceFactory.create(invitationLinkParam);
      this.getInvitationLinkUseCaseProvider = GetInvitationLinkUseCase_Factory.create(invitationLinkProvider);
      // AddContactViewModel gets six providers: number validation, number conversion, phone
      // lookup, the ownership check, the invitation link and analytics.
      this.addContactViewModelProvider = AddContactViewModel_Factory.create(isValidNationalNumberUseCaseProvider, convertNationalToPhoneNumberUseCaseProvider, getUserDetailsByPhoneUseCaseProvider, isPhoneOwnedByWalletOwnerProvider, getInvitationLinkUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.p2PTransactionConfirmationViewModelProvider = P2PTransactionConfirmationViewModel_Factory.create(getUserDetailsByPhoneUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.getCustomerInfoUseCaseProvider = GetCustomerInfoUseCase_Factory.create((javax.inject.Provider) topUpRepositoryImplProvider);
      this.assignTransactionUseCaseProvider = AssignTransactionUseCase_Factory.create((javax.inject.Provider) topUpRepositoryImplProvider);
      // The transaction-id check and top-up link parser take no dependencies and are created
      // inline. Customer info and assignment use the cached top-up repository.
      this.customerTopUpCodeViewModelProvider = CustomerTopUpCodeViewModel_Factory.create(IsValidTransactionIdUseCase_Factory.create(), ParseTopUpLinkUseCase_Factory.create(), getCustomerInfoUseCaseProvider, assignTransactionUseCaseProvider, logAnalyticsEventUseCaseProvider);
      // The pager use case wraps GetTransactionsUseCase, which in turn builds a new
      // TransactionsRepositoryImpl on each get().
      this.getTransactionsPagerUseCaseProvider = GetTransactionsPagerUseCase_Factory.create(getTransactionsUseCaseProvider);
      this.transactionsViewModelProvider = TransactionsViewModel_Factory.create(getTransactionsPagerUseCaseProvider, logAnalyticsEventUseCaseProvider);
      // Log-in combines the cached login repository with the onboarding details and flow type use
      // cases.
      this.logInUseCaseProvider = LogInUseCase_Factory.create((javax.inject.Provider) loginRepositoryImplProvider, getUserOnboardingDetailsUseCaseProvider, getFlowTypeUseCaseProvider);
      this.provideRemoteConfigServiceProvider = DoubleCheck.provider(ServiceModule_ProvideRemoteConfigServiceFactory.create(providePublicRetrofitProvider));
      // Cached remote config repository on the public Retrofit. It receives the same refresh bus
      // as the remote-config interceptor.
      this.remoteConfigRepositoryImplProvider = DoubleCheck.provider(RemoteConfigRepositoryImpl_Factory.create(provideRemoteConfigServiceProvider, remoteConfigRefreshBusProvider, CoroutineModule_ProvideIoDispatcherFactory.create()));
      this.refreshAppStatusUseCaseProvider = RefreshAppStatusUseCase_Factory.create((javax.inject.Provider) remoteConfigRepositoryImplProvider);
      // LoginViewModel gets the restart timer use case and the cached coroutine scope, so it uses
      // the same session repository and scope as the inactivity-timer interceptor.
      this.loginViewModelProvider = LoginViewModel_Factory.create(getUserOnboardingDetailsUseCaseProvider, logInUseCaseProvider, restartInactivityTimerUseCaseProvider, logAnalyticsEventUseCaseProvider, refreshAppStatusUseCaseProvider, provideCoroutineScopeProvider);
      this.logOutAgentUseCaseProvider = LogOutAgentUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(getUserDetailsUseCaseProvider, logAnalyticsEventUseCaseProvider, logOutAgentUseCaseProvider);
      // Cached content resolver, contacts data source and contacts repository; every
      // TransferMoneyViewModel receives the same contacts repository.
      this.provideContentResolverProvider = DoubleCheck.provider(AndroidModule_ProvideContentResolverFactory.create((javax.inject.Provider) applicationProvider));
      this.contactsDataSourceProvider = DoubleCheck.provider(ContactsDataSource_Factory.create(provideContentResolverProvider, providePhoneNumberUtilsProvider));
      this.contactsRepositoryImplProvider = DoubleCheck.provider(ContactsRepositoryImpl_Factory.create(contactsDataSourceProvider, CoroutineModule_ProvideIoDispatcherFactory.create()));
      this.getContactListUseCaseProvider = GetContactListUseCase_Factory.create((javax.inject.Provider) contactsRepositoryImplProvider);
      this.transferMoneyViewModelProvider = TransferMoneyViewModel_Factory.create(getContactListUseCaseProvider, logAnalyticsEventUseCaseProvider);
    }

    /**
     * Second wiring pass. It reads providers assigned by initialize, assigns the rest, and builds
     * each view-model map only after every provider that map lists has been assigned.
     */
    private void initialize2(final Application applicationParam,
        final MelrivoAuthTokenProvider melrivoTokenParam, final String melrivoWalletBaseUrlParam,
        final String invitationLinkParam, final Locale localeParam,
        final Set<? extends Interceptor> interceptorsParam) {
      // Request and validation of OTP codes both go through the cached user repository.
      this.requestOtpCodeUseCaseProvider = RequestOtpCodeUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider);
      this.validateOtpCodeUseCaseProvider = ValidateOtpCodeUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider);
      // As with transactions, the expiration use case factory is created inline in each place that
      // needs it.
      this.getOtpExpirationStatusFlowUseCaseProvider = GetOtpExpirationStatusFlowUseCase_Factory.create(GetOtpExpirationStatusUseCase_Factory.create());
      // Cached SMS retriever client built from the application. The SMS user-consent use case is
      // built over it.
      this.provideSmsRetrieverClientProvider = DoubleCheck.provider(SmsRetrieverModule_ProvideSmsRetrieverClientFactory.create((javax.inject.Provider) applicationProvider));
      this.startSmsUserConsentUseCaseProvider = StartSmsUserConsentUseCase_Factory.create(provideSmsRetrieverClientProvider);
      // OtpViewModel receives seven providers, including the message-to-code extractor, which
      // takes no dependencies and is created inline.
      this.otpViewModelProvider = OtpViewModel_Factory.create(requestOtpCodeUseCaseProvider, validateOtpCodeUseCaseProvider, GetOtpExpirationStatusUseCase_Factory.create(), getOtpExpirationStatusFlowUseCaseProvider, ExtractOtpCodeFromMessageUseCase_Factory.create(), startSmsUserConsentUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.validateUserPinUseCaseProvider = ValidateUserPinUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider);
      this.validatePinViewModelProvider = ValidatePinViewModel_Factory.create(validateUserPinUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.privacyPolicySettingsViewModelProvider = PrivacyPolicySettingsViewModel_Factory.create(getPrivacyPolicyUseCaseProvider);
      // Both balance-visibility use cases wrap the uncached settings repository provider, so
      // getter and setter may hold different SettingsRepositoryImpl objects; each one still uses
      // the shared memory data source and SharedPreferences.
      this.setDefaultBalanceVisibilityUseCaseProvider = SetDefaultBalanceVisibilityUseCase_Factory.create((javax.inject.Provider) settingsRepositoryImplProvider);
      this.securitySettingsViewModelProvider = SecuritySettingsViewModel_Factory.create(getBalanceRevealedByDefaultFlowUseCaseProvider, setDefaultBalanceVisibilityUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.onboardingCarouselViewModelProvider = OnboardingCarouselViewModel_Factory.create(logAnalyticsEventUseCaseProvider, getFlowTypeUseCaseProvider);
      this.p2PIntroSeenUseCaseProvider = P2PIntroSeenUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider);
      this.p2PIntroViewModelProvider = P2PIntroViewModel_Factory.create(p2PIntroSeenUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.observeMarketConfigUseCaseProvider = ObserveMarketConfigUseCase_Factory.create((javax.inject.Provider) marketConfigRepositoryImplProvider);
      // Cancel and observe both wrap the cached session repository, the same one the restart use
      // case and the inactivity-timer interceptor use.
      this.cancelInactivityTimerUseCaseProvider = CancelInactivityTimerUseCase_Factory.create((javax.inject.Provider) sessionRepositoryImplProvider);
      this.userInactivityFlowUseCaseProvider = UserInactivityFlowUseCase_Factory.create((javax.inject.Provider) sessionRepositoryImplProvider);
      this.logOutUseCaseProvider = LogOutUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider, getUserDetailsUseCaseProvider);
      // Cached locale data source, shared by the locale repository and EpaymentHandlerImpl.
      this.localeConfigDataSourceProvider = DoubleCheck.provider(LocaleConfigDataSource_Factory.create());
      this.localeConfigRepositoryImplProvider = DoubleCheck.provider(LocaleConfigRepositoryImpl_Factory.create(localeConfigDataSourceProvider));
      this.setLocaleUseCaseProvider = SetLocaleUseCase_Factory.create((javax.inject.Provider) localeConfigRepositoryImplProvider);
      // Package name and app version are not cached; each get() produces them again from the
      // application.
      this.providePackageNameProvider = AndroidModule_ProvidePackageNameFactory.create((javax.inject.Provider) applicationProvider);
      this.getHostConfigFromRemoteUseCaseProvider = GetHostConfigFromRemoteUseCase_Factory.create(providePackageNameProvider);
      this.provideAppVersionProvider = AndroidModule_ProvideAppVersionFactory.create((javax.inject.Provider) applicationProvider);
      this.isHostUpToDateUseCaseProvider = IsHostUpToDateUseCase_Factory.create(provideAppVersionProvider);
      // App status combines the remote config repository with the host-config lookup, keyed by
      // package name, and the up-to-date check, keyed by app version.
      this.getAppStatusFlowUseCaseProvider = GetAppStatusFlowUseCase_Factory.create((javax.inject.Provider) remoteConfigRepositoryImplProvider, getHostConfigFromRemoteUseCaseProvider, isHostUpToDateUseCaseProvider);
      // MelrivoWalletViewModel gets seven providers, covering market config observation, the three
      // session timer use cases, logout, locale and app status.
      this.melrivoWalletViewModelProvider = MelrivoWalletViewModel_Factory.create(observeMarketConfigUseCaseProvider, restartInactivityTimerUseCaseProvider, cancelInactivityTimerUseCaseProvider, userInactivityFlowUseCaseProvider, logOutUseCaseProvider, setLocaleUseCaseProvider, getAppStatusFlowUseCaseProvider);
      // Builds the 22-entry map used by the plain view-model factory. The size passed to builder
      // matches the number of put calls. Every value is an uncached provider, so each request for
      // a class builds a new view model.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(22)
          .put(StartViewModel.class, (Provider) startViewModelProvider)
          .put(ConfirmPhoneNumberViewModel.class, (Provider) confirmPhoneNumberViewModelProvider)
          .put(ConfirmNameViewModel.class, (Provider) confirmNameViewModelProvider)
          .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
          .put(TopUpQrViewModel.class, (Provider) topUpQrViewModelProvider)
          .put(AgentHomeViewModel.class, (Provider) agentHomeViewModelProvider)
          .put(CustomerHomeViewModel.class, (Provider) customerHomeViewModelProvider)
          .put(QrViewModel.class, (Provider) qrViewModelProvider)
          .put(AddContactViewModel.class, (Provider) addContactViewModelProvider)
          .put(P2PTransactionConfirmationViewModel.class, (Provider) p2PTransactionConfirmationViewModelProvider)
          .put(CustomerTopUpCodeViewModel.class, (Provider) customerTopUpCodeViewModelProvider)
          .put(TransactionsViewModel.class, (Provider) transactionsViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
          .put(TransferMoneyViewModel.class, (Provider) transferMoneyViewModelProvider)
          .put(OtpViewModel.class, (Provider) otpViewModelProvider)
          .put(ValidatePinViewModel.class, (Provider) validatePinViewModelProvider)
          .put(PrivacyPolicySettingsViewModel.class, (Provider) privacyPolicySettingsViewModelProvider)
          .put(SecuritySettingsViewModel.class, (Provider) securitySettingsViewModelProvider)
          .put(OnboardingCarouselViewModel.class, (Provider) onboardingCarouselViewModelProvider)
          .put(P2PIntroViewModel.class, (Provider) p2PIntroViewModelProvider)
          .put(MelrivoWalletViewModel.class, (Provider) melrivoWalletViewModelProvider).build();
      // Cached wrapper over the 22-entry map; all calls to getViewModelFactory() return this one
      // factory.
      this.daggerViewModelFactoryProvider = DoubleCheck.provider(DaggerViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Not cached: CreatePinViewModel and ChangePinViewModel each get a new PinCodeValidator
      // built from the application.
      this.pinCodeValidatorProvider = PinCodeValidator_Factory.create((javax.inject.Provider) applicationProvider);
      this.createWalletUseCaseProvider = CreateWalletUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider, getFlowTypeUseCaseProvider);
      this.resetPinUseCaseProvider = ResetPinUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider);
      this.createPinViewModelProvider = CreatePinViewModel_Factory.create(pinCodeValidatorProvider, createWalletUseCaseProvider, resetPinUseCaseProvider, logAnalyticsEventUseCaseProvider);
      // createFactoryProvider wraps the concrete factory into a provider of
      // CreatePinViewModel.Factory, through which callers supply the remaining constructor values
      // when they create the view model.
      this.createPinFactoryProvider = CreatePinViewModel_Factory_Impl.createFactoryProvider(createPinViewModelProvider);
      // EpaymentInterceptor reads the caller-supplied MelrivoAuthTokenProvider. This is the same
      // instance given to the market config, login and user repositories.
      this.epaymentInterceptorProvider = EpaymentInterceptor_Factory.create(melrivoTokenProvider);
      // The e-payment client provider is given the public client provider and three interceptor
      // providers: e-payment, authorization and inactivity timer.
      this.provideEPaymentOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideEPaymentOkHttpFactory.create(providePublicOkHttpProvider, epaymentInterceptorProvider, authorizationTokenInterceptorProvider, restartInactivityTimerInterceptorProvider));
      // Cached payment wrapper built from the application, the e-payment client and the base URL.
      this.provideMelrivoPayProvider = DoubleCheck.provider(EPaymentModule_Companion_ProvideMelrivoPayFactory.create((javax.inject.Provider) applicationProvider, provideEPaymentOkHttpProvider, melrivoWalletBaseUrlProvider));
      // Cached handler. It receives the same market config local data source as
      // MarketConfigRepositoryImpl and the same locale data source as LocaleConfigRepositoryImpl.
      this.epaymentHandlerImplProvider = DoubleCheck.provider(EpaymentHandlerImpl_Factory.create(provideMelrivoPayProvider, marketConfigLocalDataSourceProvider, localeConfigDataSourceProvider));
      // Both top-up session use cases wrap the one cached EpaymentHandlerImpl, so creating a
      // session and observing its events use the same handler.
      this.createTopUpSessionUseCaseProvider = CreateTopUpSessionUseCase_Factory.create((javax.inject.Provider) epaymentHandlerImplProvider);
      this.observeTopUpSessionEventsUseCaseProvider = ObserveTopUpSessionEventsUseCase_Factory.create((javax.inject.Provider) epaymentHandlerImplProvider);
      // Decimal separator comes from the cached locale repository and is shared by currency
      // creation, digit conversion, regex matching and the top-up authorization and details use
      // cases.
      this.getConfigDecimalSeparatorUseCaseProvider = GetConfigDecimalSeparatorUseCase_Factory.create((javax.inject.Provider) localeConfigRepositoryImplProvider);
      this.createCurrencyUseCaseProvider = CreateCurrencyUseCase_Factory.create(getConfigDecimalSeparatorUseCaseProvider);
      this.convertAmountDigitsAndSeparatorUseCaseProvider = ConvertAmountDigitsAndSeparatorUseCase_Factory.create(getConfigDecimalSeparatorUseCaseProvider);
      this.getMarketConfigUseCaseProvider = GetMarketConfigUseCase_Factory.create((javax.inject.Provider) marketConfigRepositoryImplProvider);
      this.isAmountMatchingConfigRegexUseCaseProvider = IsAmountMatchingConfigRegexUseCase_Factory.create(getMarketConfigUseCaseProvider, getConfigDecimalSeparatorUseCaseProvider);
      // Sanitizing depends on digit conversion and regex matching, and both of those read the
      // decimal separator. The regex check also reads market config.
      this.sanitizeAmountInputUseCaseProvider = SanitizeAmountInputUseCase_Factory.create(convertAmountDigitsAndSeparatorUseCaseProvider, isAmountMatchingConfigRegexUseCaseProvider);
      this.getCurrencyConfigUseCaseProvider = GetCurrencyConfigUseCase_Factory.create(getMarketConfigUseCaseProvider);
      // CreateInputCurrencyUseCase combines currency creation, sanitizing and currency config.
      // TopUpViewModel, P2PViewModel and CustomerTopUpViewModel all receive it.
      this.createInputCurrencyUseCaseProvider = CreateInputCurrencyUseCase_Factory.create(createCurrencyUseCaseProvider, sanitizeAmountInputUseCaseProvider, getCurrencyConfigUseCaseProvider);
      this.getTopUpConfigUseCaseProvider = GetTopUpConfigUseCase_Factory.create(getMarketConfigUseCaseProvider);
      this.isCurrencyWithinTopUpLimitsUseCaseProvider = IsCurrencyWithinTopUpLimitsUseCase_Factory.create(getTopUpConfigUseCaseProvider);
      // The fee use case reads both the top-up config and the currency config, and both come from
      // the cached market config repository.
      this.calculateFeeUseCaseProvider = CalculateFeeUseCase_Factory.create(getTopUpConfigUseCaseProvider, getCurrencyConfigUseCaseProvider);
      // TopUpViewModel gets seven providers, covering balance, session creation and events, input
      // currency, limits, fees and analytics.
      this.topUpViewModelProvider = TopUpViewModel_Factory.create(getUserBalanceUseCaseProvider, createTopUpSessionUseCaseProvider, observeTopUpSessionEventsUseCaseProvider, createInputCurrencyUseCaseProvider, isCurrencyWithinTopUpLimitsUseCaseProvider, calculateFeeUseCaseProvider, logAnalyticsEventUseCaseProvider);
      // Turns the concrete factory into a provider of TopUpViewModel.Factory for the saved-state
      // map.
      this.topUpFactoryProvider = TopUpViewModel_Factory_Impl.createFactoryProvider(topUpViewModelProvider);
      this.provideP2PServiceProvider = DoubleCheck.provider(ServiceModule_ProvideP2PServiceFactory.create(provideSecureRetrofitProvider));
      // Cached P2P repository over a cached P2P service on the secure Retrofit. Creating and
      // authorizing P2P transactions share it.
      this.p2PRepositoryImplProvider = DoubleCheck.provider(P2PRepositoryImpl_Factory.create(provideP2PServiceProvider, CoroutineModule_ProvideIoDispatcherFactory.create()));
      this.createP2PTransactionUseCaseProvider = CreateP2PTransactionUseCase_Factory.create((javax.inject.Provider) p2PRepositoryImplProvider);
      this.getP2PConfigUseCaseProvider = GetP2PConfigUseCase_Factory.create(getMarketConfigUseCaseProvider);
      this.isCurrencyWithinP2PLimitsUseCaseProvider = IsCurrencyWithinP2PLimitsUseCase_Factory.create(getP2PConfigUseCaseProvider);
      // P2PViewModel gets nine providers, including the sufficient-funds check, which takes no
      // dependencies and is created inline.
      this.p2PViewModelProvider = P2PViewModel_Factory.create(getUserDetailsByPhoneUseCaseProvider, getUserBalanceUseCaseProvider, createP2PTransactionUseCaseProvider, createInputCurrencyUseCaseProvider, isCurrencyWithinP2PLimitsUseCaseProvider, HasSufficientFundsUseCase_Factory.create(), getInvitationLinkUseCaseProvider, isPhoneOwnedByWalletOwnerProvider, logAnalyticsEventUseCaseProvider);
      this.p2pFactoryProvider = P2PViewModel_Factory_Impl.createFactoryProvider(p2PViewModelProvider);
      this.authorizeP2PTransactionUseCaseProvider = AuthorizeP2PTransactionUseCase_Factory.create((javax.inject.Provider) p2PRepositoryImplProvider);
      // AuthorizeP2PViewModel gets only the authorize use case and analytics.
      this.authorizeP2PViewModelProvider = AuthorizeP2PViewModel_Factory.create(authorizeP2PTransactionUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.authorizeP2PFactoryProvider = AuthorizeP2PViewModel_Factory_Impl.createFactoryProvider(authorizeP2PViewModelProvider);
      this.authorizeCustomerTopUpUseCaseProvider = AuthorizeCustomerTopUpUseCase_Factory.create((javax.inject.Provider) topUpRepositoryImplProvider, getConfigDecimalSeparatorUseCaseProvider);
      // The cancelled-flow check wraps the status lookup, which goes through the cached top-up
      // repository.
      this.isTransactionCancelledFlowUseCaseProvider = IsTransactionCancelledFlowUseCase_Factory.create(getTransactionStatusUseCaseProvider);
      // AuthorizeCustomerTopUpViewModel gets authorization, the cancelled-flow check and
      // analytics.
      this.authorizeCustomerTopUpViewModelProvider = AuthorizeCustomerTopUpViewModel_Factory.create(authorizeCustomerTopUpUseCaseProvider, isTransactionCancelledFlowUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.authorizeCustomerTopUpFactoryProvider = AuthorizeCustomerTopUpViewModel_Factory_Impl.createFactoryProvider(authorizeCustomerTopUpViewModelProvider);
      this.getTransactionDetailsUseCaseProvider = GetTransactionDetailsUseCase_Factory.create((javax.inject.Provider) topUpRepositoryImplProvider, getConfigDecimalSeparatorUseCaseProvider);
      // The preview checks funds against the user balance and can cancel the transaction; it also
      // receives the cancelled-flow check.
      this.customerTopUpPreviewViewModelProvider = CustomerTopUpPreviewViewModel_Factory.create(getTransactionDetailsUseCaseProvider, getUserBalanceUseCaseProvider, HasSufficientFundsUseCase_Factory.create(), cancelTransactionUseCaseProvider, isTransactionCancelledFlowUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.customerTopUpPreviewFactoryProvider = CustomerTopUpPreviewViewModel_Factory_Impl.createFactoryProvider(customerTopUpPreviewViewModelProvider);
      // The confirm-amount screen gets only cancellation, the cancelled-flow check and analytics.
      this.customerTopUpConfirmAmountViewModelProvider = CustomerTopUpConfirmAmountViewModel_Factory.create(cancelTransactionUseCaseProvider, isTransactionCancelledFlowUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.customerTopUpConfirmAmountFactoryProvider = CustomerTopUpConfirmAmountViewModel_Factory_Impl.createFactoryProvider(customerTopUpConfirmAmountViewModelProvider);
      this.createCustomerTransactionUseCaseProvider = CreateCustomerTransactionUseCase_Factory.create((javax.inject.Provider) topUpRepositoryImplProvider);
      // Customer top-up checks the amount against top-up limits and funds before creating the
      // customer transaction.
      this.customerTopUpViewModelProvider = CustomerTopUpViewModel_Factory.create(getUserBalanceUseCaseProvider, createInputCurrencyUseCaseProvider, isCurrencyWithinTopUpLimitsUseCaseProvider, HasSufficientFundsUseCase_Factory.create(), createCustomerTransactionUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.customerTopUpFactoryProvider = CustomerTopUpViewModel_Factory_Impl.createFactoryProvider(customerTopUpViewModelProvider);
      // Transaction lookup by id goes through a new TransactionsRepositoryImpl on each get(). It
      // is shared by TransactionDetailsViewModel and ReportIssueViewModel.
      this.getTransactionByIdUseCaseProvider = GetTransactionByIdUseCase_Factory.create((javax.inject.Provider) transactionsRepositoryImplProvider);
      this.transactionDetailsViewModelProvider = TransactionDetailsViewModel_Factory.create(getTransactionByIdUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.transactionDetailsFactoryProvider = TransactionDetailsViewModel_Factory_Impl.createFactoryProvider(transactionDetailsViewModelProvider);
      this.changeUserPinUseCaseProvider = ChangeUserPinUseCase_Factory.create((javax.inject.Provider) userRepositoryImplProvider);
      // ChangePinViewModel gets the pin validator, the change-pin use case and analytics.
      this.changePinViewModelProvider = ChangePinViewModel_Factory.create(pinCodeValidatorProvider, changeUserPinUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.changePinFactoryProvider = ChangePinViewModel_Factory_Impl.createFactoryProvider(changePinViewModelProvider);
      // Zendesk and Support are not cached. The support data source is cached, so it keeps
      // whatever it obtains from these providers.
      this.provideZendeskProvider = ZendeskModule_ProvideZendeskFactory.create((javax.inject.Provider) applicationProvider);
      this.provideSupportProvider = ZendeskModule_ProvideSupportFactory.create(provideZendeskProvider);
      this.zendeskSupportDataSourceProvider = DoubleCheck.provider(ZendeskSupportDataSource_Factory.create(provideZendeskProvider, provideSupportProvider));
      // The library version factory takes no inputs; the mapper is not cached.
      this.supportRequestMapperProvider = SupportRequestMapper_Factory.create(AndroidModule_ProvideLibraryVersionFactory.create());
      this.provideChatProvider = ZendeskModule_ProvideChatFactory.create((javax.inject.Provider) applicationProvider);
      // Cached support repository combining the shared user memory data source, the cached Zendesk
      // data source, the request mapper and a chat provider built from the application.
      this.supportRepositoryImplProvider = DoubleCheck.provider(SupportRepositoryImpl_Factory.create(userMemoryDataSourceProvider, zendeskSupportDataSourceProvider, supportRequestMapperProvider, provideChatProvider));
      this.prepareChatConfigurationUseCaseProvider = PrepareChatConfigurationUseCase_Factory.create((javax.inject.Provider) supportRepositoryImplProvider);
      // The countdown helper takes no dependencies and is created inline. The locked-wallet screen
      // also receives the chat configuration use case, which uses the support repository.
      this.walletLockedViewModelProvider = WalletLockedViewModel_Factory.create(getUserOnboardingDetailsUseCaseProvider, CountTimeUntil_Factory.create(), prepareChatConfigurationUseCaseProvider, logAnalyticsEventUseCaseProvider);
      this.walletLockedFactoryProvider = WalletLockedViewModel_Factory_Impl.createFactoryProvider(walletLockedViewModelProvider);
      this.submitTicketUseCaseProvider = SubmitTicketUseCase_Factory.create((javax.inject.Provider) supportRepositoryImplProvider);
      this.localeProvider = InstanceFactory.create(localeParam);
      // ReportIssueViewModel gets five providers: transaction lookup, user details, analytics,
      // ticket submission and the caller's locale.
      this.reportIssueViewModelProvider = ReportIssueViewModel_Factory.create(getTransactionByIdUseCaseProvider, getUserDetailsUseCaseProvider, logAnalyticsEventUseCaseProvider, submitTicketUseCaseProvider, localeProvider);
      this.reportIssueFactoryProvider = ReportIssueViewModel_Factory_Impl.createFactoryProvider(reportIssueViewModelProvider);
      // Builds the 12-entry map used by the saved-state factory. Each value is a provider of an
      // assisted factory, not of a view model, so the caller's creation values are passed at build
      // time.
      this.mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider = MapProviderFactory.builder(12)
          .put(CreatePinViewModel.class, (Provider) createPinFactoryProvider)
          .put(TopUpViewModel.class, (Provider) topUpFactoryProvider)
          .put(P2PViewModel.class, (Provider) p2pFactoryProvider)
          .put(AuthorizeP2PViewModel.class, (Provider) authorizeP2PFactoryProvider)
          .put(AuthorizeCustomerTopUpViewModel.class, (Provider) authorizeCustomerTopUpFactoryProvider)
          .put(CustomerTopUpPreviewViewModel.class, (Provider) customerTopUpPreviewFactoryProvider)
          .put(CustomerTopUpConfirmAmountViewModel.class, (Provider) customerTopUpConfirmAmountFactoryProvider)
          .put(CustomerTopUpViewModel.class, (Provider) customerTopUpFactoryProvider)
          .put(TransactionDetailsViewModel.class, (Provider) transactionDetailsFactoryProvider)
          .put(ChangePinViewModel.class, (Provider) changePinFactoryProvider)
          .put(WalletLockedViewModel.class, (Provider) walletLockedFactoryProvider)
          .put(ReportIssueViewModel.class, (Provider) reportIssueFactoryProvider).build();
      // Cached, so all calls to getSavedStateViewModelFactory() return the same factory.
      this.daggerSavedStateViewModelFactoryProvider = DoubleCheck.provider(DaggerSavedStateViewModelFactory_Factory.create(mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider));
      // Cached notification factory and notification manager, both also used by
      // walletLinkHandler().
      this.walletNotificationFactoryProvider = DoubleCheck.provider(WalletNotificationFactory_Factory.create((javax.inject.Provider) applicationProvider));
      this.provideNotificationManagerProvider = DoubleCheck.provider(AndroidModule_ProvideNotificationManagerFactory.create((javax.inject.Provider) applicationProvider));
      // Cached notification channel built from the application and the shared notification
      // manager.
      this.walletNotificationChannelProvider = DoubleCheck.provider(WalletNotificationChannel_Factory.create((javax.inject.Provider) applicationProvider, provideNotificationManagerProvider));
    }

    /**
     * Builds a new event flow on each call from the one cached analytics repository.
     */
    @Override
    public Flow<MelrivoAnalyticsEventApi> getAnalyticsEvents() {
      return AnalyticsModule_ProvideAnalyticsEventFlowFactory.provideAnalyticsEventFlow(analyticsRepositoryImplProvider.get());
    }

    /**
     * Always returns the cached DaggerViewModelFactory; view models obtained through it are still
     * built anew each time.
     */
    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
      return daggerViewModelFactoryProvider.get();
    }

    /**
     * Returns the cached saved-state factory, which creates the 12 assisted-factory view models.
     */
    @Override
    public SavedStateViewModelFactory getSavedStateViewModelFactory() {
      return daggerSavedStateViewModelFactoryProvider.get();
    }

    /**
     * Returns a new LogAnalyticsEventUseCase on each call; see logAnalyticsEventUseCase() for
     * which parts are shared.
     */
    @Override
    public AnalyticsLogger getAnalyticsLogger() {
      return logAnalyticsEventUseCase();
    }

    /**
     * Returns a new WalletLinkHandler on each call, built over the shared flow-type repository and
     * notification helpers.
     */
    @Override
    public LinkHandler getLinkHandler() {
      return walletLinkHandler();
    }

    /**
     * Returns the cached channel, so repeated calls give the same object.
     */
    @Override
    public WalletNotificationChannel getWalletNotificationChannel() {
      return walletNotificationChannelProvider.get();
    }

    /**
     * Exposes the payment wrapper to callers outside the graph.
     */
    @Override
    public MelrivoPayWrapper getMelrivoPay() {
      // Cached. This is the same MelrivoPayWrapper injected into MelrivoWalletActivity and used by
      // EpaymentHandlerImpl.
      return provideMelrivoPayProvider.get();
    }

    /**
     * Public injection entry point; it delegates to the private method so the member injection is
     * done in one place.
     */
    @Override
    public void injectMainActivity(MelrivoWalletActivity melrivoWalletActivity) {
      injectMelrivoWalletActivity(melrivoWalletActivity);
    }

    /**
     * Sets the activity's payment wrapper field through its members injector. Only this one member
     * is injected here.
     */
    private MelrivoWalletActivity injectMelrivoWalletActivity(MelrivoWalletActivity instance) {
      // The activity gets the same cached wrapper that getMelrivoPay() returns and that
      // EpaymentHandlerImpl uses, so all three act on one instance.
      MelrivoWalletActivity_MembersInjector.injectMelrivoPayWrapper(instance, provideMelrivoPayProvider.get());
      // Returns the same activity it was given; injectMainActivity ignores the returned value.
      return instance;
    }
  }
}
