/*
 * Holds one reusable composable lambda that shows ChangePinConfirmationContent with a callback
 * that ignores its event.
 */
package com.lantevex.yassirfinancialservices.screen.changepinconfirmation.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletons {

    val lambda1: @Composable () -> Unit = @Composable {
        ChangePinConfirmationContent {
            // do nothing
        }
    }

}
