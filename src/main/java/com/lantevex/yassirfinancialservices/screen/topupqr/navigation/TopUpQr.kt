/*
 * Registers the QR top-up destination and shows the QR top-up screen with an amount and two flags.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.topupqr.ui.TopUpQrScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.topUpQr() {
    composable(Destination.TopUpQr) {
        // Unlike the top-up route, this one reads an amount argument and has no e-payment flag.
        TopUpQrScreen(
            amount = amountArg.parse(it.arguments),
            backToHomeAfterSuccessfulTopUp = backToHomeAfterSuccessfulTopUpArg.parse(it.arguments),
            openedFromP2PIntro = openedFromP2PIntroArg.parse(it.arguments),
        )
    }
}
