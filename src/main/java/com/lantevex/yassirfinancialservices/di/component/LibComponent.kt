/*
 * A singleton Dagger component that wires the wallet library's modules together and exposes what a
 * host needs: the payment wrapper, the analytics event flow and logger, the notification channel,
 * view-model factories and the link handler. It can only be built through its Factory. The
 * instances bound there (application, token provider, base URL, invitation link, locale and
 * interceptor set) are then available to every module for the component's life. Activity field
 * injection goes through injectMainActivity.
 */
package com.lantevex.yassirfinancialservices.di.component

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.melrivo.link_handler.LinkHandler
import com.lantevex.yassirfinancialservices.common.annotations.InvitationLink
import com.lantevex.yassirfinancialservices.di.module.AnalyticsModule
import com.lantevex.yassirfinancialservices.di.module.AndroidModule
import com.lantevex.yassirfinancialservices.di.module.CoroutineModule
import com.lantevex.yassirfinancialservices.di.module.EPaymentModule
import com.lantevex.yassirfinancialservices.di.module.LinkHandlerModule
import com.lantevex.yassirfinancialservices.di.module.NetworkModule
import com.lantevex.yassirfinancialservices.di.module.RepositoryModule
import com.lantevex.yassirfinancialservices.di.module.ServiceModule
import com.lantevex.yassirfinancialservices.di.module.SmsRetrieverModule
import com.lantevex.yassirfinancialservices.di.module.ViewModelModule
import com.lantevex.yassirfinancialservices.di.module.ZendeskModule
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.MelrivoPayWrapper
import com.lantevex.yassirfinancialservices.domain.network.data.MelrivoAuthTokenProvider
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletActivity
import com.lantevex.yassirfinancialservices.ui.notifications.channel.WalletNotificationChannel
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.SavedStateViewModelFactory
import dagger.BindsInstance
import dagger.Component
import java.util.Locale
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import okhttp3.Interceptor

@Singleton
@Component(
    modules = [
        AnalyticsModule::class,
        AndroidModule::class,
        CoroutineModule::class,
        RepositoryModule::class,
        ViewModelModule::class,
        NetworkModule::class,
        ServiceModule::class,
        EPaymentModule::class,
        LinkHandlerModule::class,
        ZendeskModule::class,
        SmsRetrieverModule::class,
    ],
)
internal interface LibComponent {

    // To expose the library to the client:
    val melrivoPay: MelrivoPayWrapper
    /**
     * Supplied by AnalyticsModule from AnalyticsRepository.events, which RepositoryModule binds to
     * AnalyticsRepositoryImpl.
     */
    val analyticsEvents: Flow<MelrivoAnalyticsEventApi>
    val walletNotificationChannel: WalletNotificationChannel
    /**
     * Resolved by AnalyticsModule's binding to LogAnalyticsEventUseCase.
     */
    val analyticsLogger: AnalyticsLogger

    val viewModelFactory: ViewModelProvider.Factory

    val savedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * Resolved to WalletLinkHandler through LinkHandlerModule.
     */
    val linkHandler: LinkHandler

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            @BindsInstance melrivoTokenProvider: MelrivoAuthTokenProvider,
            @BindsInstance melrivoWalletBaseUrl: String,
            @BindsInstance @InvitationLink invitationLink: String,
            @BindsInstance locale: Locale,
            @BindsInstance interceptors: Set<Interceptor>,
        ): LibComponent
    }

    /**
     * Members injection for the activity; it needs a built component, normally reached through
     * LibInjector.component.
     */
    fun injectMainActivity(activity: MelrivoWalletActivity)
}
