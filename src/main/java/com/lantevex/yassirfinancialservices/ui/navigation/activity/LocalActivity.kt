package com.lantevex.yassirfinancialservices.ui.navigation.activity

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.FragmentActivity

/**
 * CompositionLocal that exposes the hosting [FragmentActivity] to the Compose tree.
 *
 * Reading it without a provider throws an [IllegalStateException].
 */
val LocalActivity = staticCompositionLocalOf<FragmentActivity> {
    // Runs only if no provider is above the reader; there is no fallback activity.
    error("CompositionLocal LocalActivity not present")
}
