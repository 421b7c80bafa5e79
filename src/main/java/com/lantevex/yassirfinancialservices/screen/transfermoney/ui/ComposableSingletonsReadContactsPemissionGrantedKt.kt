/*
 * Keeps two composable lazy-list item bodies as values on an object. Each lambda is built once,
 * and the same instance is reused wherever an item needs it.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$ReadContactsPemissionGrantedKt` {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        EmptyContactList()
    }

    /**
     * Adds empty space as tall as the system navigation bar inside the list.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
}
