package com.lantevex.yassirfinancialservices.ui.navigation.analytics

import androidx.compose.runtime.staticCompositionLocalOf
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger

/**
 * CompositionLocal providing the [AnalyticsLogger] to the Compose tree.
 *
 * Reading it without a provider throws an [IllegalStateException].
 */
val LocalAnalyticsLogger = staticCompositionLocalOf<AnalyticsLogger> {
    // Runs only when read outside a provider; no fallback logger exists.
    error("CompositionLocal LocalAnalyticsLogger not present")
}
