/*
 * Maps a WalletFlowType to the deeplink that opens its starting screen and to the domain FlowType.
 * The three customer variants collapse into FlowType.Customer, and only the P2P and top-up
 * variants carry a deeplink.
 */
package com.lantevex.yassirfinancialservices.module.ui.internal

import android.net.Uri
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.direction.Direction
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toDeeplink

internal fun WalletFlowType.resolveDeeplink(): Uri? {
    // Every branch of the exhaustive when assigns this val, so a new enum entry will not compile
    // until it gets a destination.
    val destination: Direction?
    when (this) {
        WalletFlowType.Customer,
        WalletFlowType.Driver,
        WalletFlowType.Agent -> destination = null

        WalletFlowType.CustomerWithP2P -> destination = Destination.TransferMoney()
        WalletFlowType.CustomerWithTopUp -> destination = Destination.TopUp()
    }
    return destination?.toDeeplink()
}

/**
 * Exhaustive when: a new WalletFlowType entry must be mapped here before the code compiles.
 */
internal fun WalletFlowType.resolveActualFlowType(): FlowType {
    return when (this) {
        WalletFlowType.Customer,
        WalletFlowType.CustomerWithP2P,
        WalletFlowType.CustomerWithTopUp -> FlowType.Customer

        WalletFlowType.Driver -> FlowType.Driver
        WalletFlowType.Agent -> FlowType.Agent
    }
}
