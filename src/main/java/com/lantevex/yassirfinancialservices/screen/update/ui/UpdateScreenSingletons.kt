/*
 * Holds one stored composable lambda that renders UpdateScreen with its default arguments.
 */
package com.lantevex.yassirfinancialservices.screen.update.ui

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object UpdateScreenSingletons {
    val lambda1 = @Composable { ->
        UpdateScreen()
    }
}
