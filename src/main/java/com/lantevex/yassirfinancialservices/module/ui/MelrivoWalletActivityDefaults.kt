/*
 * Holds the fallback values used by both the builder and the activity. flowType is derived from
 * walletFlowType, so the two defaults cannot disagree.
 */
package com.lantevex.yassirfinancialservices.module.ui

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import com.lantevex.yassirfinancialservices.module.ui.internal.resolveActualFlowType

object MelrivoWalletActivityDefaults {
    val walletFlowType = WalletFlowType.Customer
    val flowType: FlowType = walletFlowType.resolveActualFlowType()
    const val darkModeEnabled = false
}
