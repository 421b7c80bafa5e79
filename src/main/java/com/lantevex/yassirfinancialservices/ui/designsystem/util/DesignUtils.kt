package com.lantevex.yassirfinancialservices.ui.designsystem.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal.updateColorSchemeFrom
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.FontFamily
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.MelrivoTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.arabicMelrivoTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.latinMelrivoTypography

/**
 * Checks if the current layout direction is RTL (right-to-left).
 *
 * @return true if the current layout direction is RTL, false otherwise
 */
@Composable
fun isRtl() = LocalLayoutDirection.current == LayoutDirection.Rtl

/**
 * Remembers and provides the appropriate typography configuration based on the current layout direction.
 *
 * Automatically selects the appropriate typography style:
 * - Arabic typography with TheSansArab font family for RTL layouts
 * - Latin typography with Gellix font family for LTR layouts
 *
 * The result is cached and only recalculated when layout direction changes.
 *
 * @return MelrivoTypography configured for the current layout direction
 */
@Composable
fun rememberTypography(): MelrivoTypography {
    // Read once so the remember key and the branch always agree.
    val isRtl = isRtl()
    // Keyed on isRtl, so switching direction rebuilds the typography. Otherwise the same instance
    // is reused across recompositions.
    val melrivoTypography = remember(isRtl) {
        if (isRtl) {
            arabicMelrivoTypography(FontFamily.TheSansArab)
        } else {
            latinMelrivoTypography(FontFamily.Gellix)
        }
    }
    return melrivoTypography
}

/**
 * Remembers a copy of the current color scheme and updates the copied instance
 * with the original colors.
 *
 * Usage:
 * ```
 * val colors = colorScheme.remember()
 * ```
 *
 * @receiver MelrivoColorScheme The source color scheme to copy
 * @return A remembered copy of the color scheme
 */
@Composable
fun MelrivoColorScheme.remember(): MelrivoColorScheme {
    // copy() runs only on first composition. updateColorSchemeFrom runs on every recomposition, so
    // the remembered instance keeps the receiver's current colors while its identity stays stable.
    return remember { copy() }.also { scheme -> scheme.updateColorSchemeFrom(this) }
}
