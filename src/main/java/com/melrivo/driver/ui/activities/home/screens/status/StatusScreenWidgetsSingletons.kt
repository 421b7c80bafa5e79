package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each lambda is created once, so every caller shares the same instance.
 */
internal object StatusScreenWidgetsSingletons {
    // Cached composable lambdas, keyed by their compose group keys.
    val lambda1 = composableLambdaInstance(1138522218, false, DailyIncomeLabel)
    val lambda2 = composableLambdaInstance(-490507314, false, PaymentIcon)
}
