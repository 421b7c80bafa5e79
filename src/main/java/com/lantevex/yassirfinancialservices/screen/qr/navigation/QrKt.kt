/*
 * Registers the Qr route in the navigation graph as a bottom sheet whose content is QrSheetScreen.
 */
package com.lantevex.yassirfinancialservices.screen.qr.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.qr.ui.QrSheetScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheet

fun NavGraphBuilder.qr() {

    bottomSheet(destination = Destination.Qr){
        QrSheetScreen()
    }

}
