/*
 * Sets up the wallet library through LibInjector. init checks the environment base URL and the
 * invitation link, adds HTTP logging and Chucker interceptors in development mode, builds the
 * component and sets up the notification channel. It then stores the close and logout callbacks.
 * The events and linkHandler properties read from the component that init builds, and close
 * disposes that component through LibInjector.
 */
package com.lantevex.yassirfinancialservices.module

import android.app.Application
import android.content.Context
import android.util.Patterns
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.melrivo.link_handler.LinkHandler
import com.lantevex.yassirfinancialservices.di.injector.LibInjector
import com.lantevex.yassirfinancialservices.domain.network.data.MelrivoAuthTokenProvider
import com.lantevex.yassirfinancialservices.module.model.WalletEnvironment
import java.io.Closeable
import kotlinx.coroutines.flow.Flow
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

object MelrivoWalletModule : Closeable {

    fun init(
        application: Application,
        melrivoTokenProvider: MelrivoAuthTokenProvider,
        melrivoWalletEnvironment: WalletEnvironment,
        invitationLink: String,
        interceptors: Set<Interceptor> = emptySet(),
        isDevelopmentMode: Boolean = false,
        onClosed: (() -> Unit)? = null,
        onLogOut: (() -> Unit)? = null
    ) {
        // require throws IllegalArgumentException before anything is built, so a bad URL or link
        // leaves the component and the callbacks untouched.
        requireValidBaseUrl(melrivoWalletEnvironment.baseUrl)
        requireValidInvitationLink(invitationLink)

        // The debug branch works on a copy, so the caller's set is never modified.
        val updatedInterceptors = if (isDevelopmentMode) {
            interceptors.addDebugInterceptors(application)
        } else {
            interceptors
        }

        LibInjector.initComponent(
            application,
            melrivoTokenProvider,
            melrivoWalletEnvironment.baseUrl,
            invitationLink,
            updatedInterceptors
        )

        // This runs after initComponent because the channel is read from the new component.
        LibInjector.component.walletNotificationChannel.init()

        // The callbacks are stored last, so if an earlier step throws, the previous callbacks are
        // kept.
        onWalletClosed = onClosed
        onWalletLoggedOut = onLogOut
    }

    val events: Flow<MelrivoAnalyticsEventApi>
        get() = LibInjector.component.analyticsEvents

    val linkHandler: LinkHandler
        get() = LibInjector.component.linkHandler

    /**
     * Only init writes this, but code elsewhere in the module can read and invoke it.
     */
    internal var onWalletClosed: (() -> Unit)? = null
        private set

    internal var onWalletLoggedOut: (() -> Unit)? = null
        private set

    override fun close() {
        LibInjector.disposeComponent()
    }

    private fun requireValidBaseUrl(melrivoWalletBaseUrl: String) {
        // matches needs the whole string to fit Patterns.WEB_URL, not just part of it.
        require(melrivoWalletBaseUrl.matches(Patterns.WEB_URL.toRegex())) {
            "Given Example Wallet base url: $melrivoWalletBaseUrl is not a valid web url"
        }
    }

    private fun requireValidInvitationLink(invitationLink: String) {
        require(invitationLink.isValidUrl()) {
            "Given invitationLink: $invitationLink is not a valid web url"
        }
    }

    private fun String.isValidUrl(): Boolean = matches(Patterns.WEB_URL.toRegex())

    private fun Set<Interceptor>.addDebugInterceptors(context: Context) = toMutableSet().apply {
        add(loggingInterceptor)
        add(createChuckerInterceptor(context))
    }

    /**
     * Each read builds a new HttpLoggingInterceptor.
     */
    private val loggingInterceptor: Interceptor
        get() {
            val logger = HttpLoggingInterceptor.Logger { message ->
                // Logs the message in chunks of 3096 characters.
                message.chunked(3096).forEach(Timber::i)
            }

            // BODY level logs request and response headers and bodies through Timber.
            return HttpLoggingInterceptor(logger).apply { level = HttpLoggingInterceptor.Level.BODY }
        }

    private fun createChuckerInterceptor(context: Context): ChuckerInterceptor {
        return ChuckerInterceptor.Builder(context)
            .collector(ChuckerCollector(context))
            .alwaysReadResponseBody(true)
            .build()
    }
}
