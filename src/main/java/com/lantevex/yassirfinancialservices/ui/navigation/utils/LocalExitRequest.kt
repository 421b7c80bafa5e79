/*
 * Composition local holding an exit callback, which is a no-op unless a caller provides one.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.utils

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalExitRequest: ProvidableCompositionLocal<() -> Unit> =
    compositionLocalOf { {} }
