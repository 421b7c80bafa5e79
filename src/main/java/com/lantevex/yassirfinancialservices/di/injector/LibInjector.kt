/*
 * Holds the single process-wide LibComponent in a nullable field, creating it in initComponent and
 * clearing it in disposeComponent. Callers read it through component, which throws
 * WalletModuleNotInitializedException before init or after dispose. A second init without a
 * dispose in between throws WalletModuleAlreadyInitializedException.
 */
package com.lantevex.yassirfinancialservices.di.injector

import android.app.Application
import com.lantevex.yassirfinancialservices.di.component.DaggerLibComponent
import com.lantevex.yassirfinancialservices.di.component.LibComponent
import com.lantevex.yassirfinancialservices.domain.network.data.MelrivoAuthTokenProvider
import com.lantevex.yassirfinancialservices.exception.WalletModuleAlreadyInitializedException
import com.lantevex.yassirfinancialservices.exception.WalletModuleNotInitializedException
import java.util.Locale
import okhttp3.Interceptor

internal object LibInjector {

    // App level component:
    private var libComponent: LibComponent? = null

    val component: LibComponent
        get() = libComponent ?: throw WalletModuleNotInitializedException()

    fun initComponent(
        application: Application,
        melrivoTokenProvider: MelrivoAuthTokenProvider,
        melrivoWalletBaseUrl: String,
        invitationLink: String,
        interceptors: Set<Interceptor>,
    ) {
        // Prevent multiple calls to init component:
        if (libComponent != null) throw WalletModuleAlreadyInitializedException()

        // The locale is fixed to Arabic (Algeria) here, so the host cannot pick it through
        // initComponent's parameters.
        libComponent = DaggerLibComponent.factory().create(
            application = application,
            melrivoTokenProvider = melrivoTokenProvider,
            melrivoWalletBaseUrl = melrivoWalletBaseUrl,
            invitationLink = invitationLink,
            locale = Locale("ar", "DZ"),
            interceptors = interceptors,
        )
    }

    /**
     * After this, initComponent may run again and builds a fresh component, so no singleton from
     * the old graph is reused.
     */
    fun disposeComponent() {
        libComponent = null
    }
}
