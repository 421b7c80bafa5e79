/*
 * Hosts the wallet's Compose screen in a FragmentActivity. onCreate injects and initializes the
 * pay wrapper before anything else. It then reads flow type, locale and dark mode from the launch
 * intent, lets content draw edge to edge and sets the MelrivoWallet content. Closing the wallet
 * finishes the activity, and logging out also fires the module's logout hook. Destruction fires
 * the closed hook.
 */
package com.lantevex.yassirfinancialservices.module.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import com.lantevex.yassirfinancialservices.di.injector.LibInjector
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.MelrivoPayWrapper
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.lantevex.yassirfinancialservices.module.ui.internal.MelrivoWallet
import java.util.Locale
import javax.inject.Inject

class MelrivoWalletActivity : FragmentActivity() {

    @Inject
    lateinit var melrivoPayWrapper: MelrivoPayWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first: melrivoPayWrapper is lateinit and would throw if read before it
        // is set.
        LibInjector.component.injectMainActivity(this)
        // The wrapper is initialized here, ahead of setLibContent later in this method, so it is
        // ready before any wallet content is composed.
        melrivoPayWrapper.init()
        super.onCreate(savedInstanceState)
        val (flowType, locale, darkModeEnabled) = decodeParameters()
        setDecorFitsSystemWindows()
        setLibContent(flowType, locale, darkModeEnabled)
    }

    private fun setLibContent(flowType: FlowType, locale: Locale, darkModeEnabled: Boolean) {
        setContent {
            // The first lambda only closes the screen. The second calls finish() before the logout
            // hook, and a null hook is skipped.
            MelrivoWallet(this, { finish() }, {
                finish()
                MelrivoWalletModule.onWalletLoggedOut?.invoke()
            }, flowType, locale, darkModeEnabled)
        }
    }

    private fun setDecorFitsSystemWindows() {
        // Passing false lets content draw behind the system bars, so the composables must handle
        // insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Each value falls back on its own: a missing extra or one of the wrong type gives the
     * default. getBoolean returns false for a missing key, so the darkMode default applies only
     * when extras is null.
     */
    private fun decodeParameters() = Triple(
        intent.extras?.getSerializable(FLOW_TYPE_KEY) as? FlowType ?: MelrivoWalletActivityDefaults.flowType,
        intent.extras?.getSerializable(LOCALE_KEY) as? Locale ?: Locale.getDefault(),
        intent.extras?.getBoolean(DARK_MODE_KEY)
            ?: MelrivoWalletActivityDefaults.darkModeEnabled
    )

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destruction of the activity, including after either close callback,
        // and a null hook is skipped.
        MelrivoWalletModule.onWalletClosed?.invoke()
    }

}
