package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The lambda is created once, when this object first loads, and then reused.
 */
internal object PerformanceDataWidgetSingletons {
    // Cached composable lambda, keyed by its compose group key.
    val lambda1 = composableLambdaInstance(-933530074, false, PerformanceDataWidgetPreview)
}
