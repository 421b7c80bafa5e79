/*
 * Keeps one composable row-content lambda as a value on an object. The lambda shows the design
 * system's search drawable.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.lantevex.yassirfinancialservices.ui.designsystem.R

internal object `ComposableSingletons$SearchTextFieldKt` {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: @Composable (RowScope.() -> Unit) = {
        Icon(R.drawable.system_search)
    }
}
