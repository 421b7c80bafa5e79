/*
 * Holds the wallet's root composable, which only renders OsVersionHandlingLibNavHost.
 */
package com.lantevex.yassirfinancialservices.module.ui.internal

import androidx.compose.runtime.Composable

object `ComposableSingletons$MelrivoWalletKt` {

    internal val lambda_1: @Composable () -> Unit = {
        OsVersionHandlingLibNavHost()
    }
}
