/*
 * Builds the Intent that launches MelrivoWalletActivity. Fluent setters record dark mode, wallet
 * flow type and locale, each starting from a default. build converts the wallet flow type into a
 * FlowType and adds an optional deeplink extra. start launches that Intent. The key constants are
 * shared with the activity's parameter decoding.
 */
package com.lantevex.yassirfinancialservices.module.ui

import android.content.Context
import android.content.Intent
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import com.lantevex.yassirfinancialservices.module.ui.internal.resolveActualFlowType
import com.lantevex.yassirfinancialservices.module.ui.internal.resolveDeeplink
import java.util.Locale

/**
 * These keys must match the ones decodeParameters reads in MelrivoWalletActivity.
 */
const val DARK_MODE_KEY = "darkModeEnabled"
const val FLOW_TYPE_KEY = "flowType"
const val LOCALE_KEY = "locale"

class MelrivoWalletActivityBuilder {
    private var darkModeEnabled = false
    private var walletFlowType: WalletFlowType = MelrivoWalletActivityDefaults.walletFlowType
    private var locale: Locale = Locale.getDefault()

    internal fun setDarkModeEnabled(enabled: Boolean): MelrivoWalletActivityBuilder {
        darkModeEnabled = enabled
        return this
    }

    @Deprecated(
        message = "Replaced with WalletFlowType with support for additional Customer scenarios",
        replaceWith = ReplaceWith("setFlowType(WalletFlowType.Customer)")
    )
    /**
     * Each legacy FlowType maps one-to-one onto a WalletFlowType, and the exhaustive when covers
     * all three cases. The call then delegates, so both overloads store into the same field.
     */
    fun setFlowType(flowType: FlowType): MelrivoWalletActivityBuilder {
        val walletFlowType = when (flowType) {
            FlowType.Customer -> WalletFlowType.Customer
            FlowType.Driver -> WalletFlowType.Driver
            FlowType.Agent -> WalletFlowType.Agent
        }
        return setFlowType(walletFlowType)
    }

    fun setFlowType(walletFlowType: WalletFlowType): MelrivoWalletActivityBuilder {
        this.walletFlowType = walletFlowType
        return this
    }

    fun setLocale(locale: Locale): MelrivoWalletActivityBuilder {
        this.locale = locale
        return this
    }

    /**
     * Each call creates a new Intent from the current state, so the builder can be reused. The
     * deeplink extra is added only when resolveDeeplink returns non-null, and it uses a literal
     * key rather than one of the constants above.
     */
    fun build(context: Context) = Intent(context, MelrivoWalletActivity::class.java).also {
        walletFlowType.resolveDeeplink()?.let { deeplinkUri ->
            it.putExtra("melrivo_wallet_deeplink", deeplinkUri)
        }
        // Locale is Serializable, so the activity reads it back with getSerializable.
        it.putExtra(LOCALE_KEY, locale)
        // The resolved FlowType is stored rather than the WalletFlowType, because the activity
        // casts this extra to FlowType. A WalletFlowType here would fail that cast and fall back
        // to the default.
        it.putExtra(FLOW_TYPE_KEY, walletFlowType.resolveActualFlowType())
        it.putExtra(DARK_MODE_KEY, darkModeEnabled)
    }

    fun start(context: Context) {
        context.startActivity(build(context))
    }

}
