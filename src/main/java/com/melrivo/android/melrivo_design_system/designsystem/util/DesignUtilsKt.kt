package com.melrivo.android.melrivo_design_system.designsystem.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.internal.updateColorSchemeFrom
import com.melrivo.android.melrivo_design_system.designsystem.typography.FontFamily
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.arabicMelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.latinMelrivoTypography

import kotlin.DeprecationLevel

/**
 * Indicates whether the current layout direction is RTL (Right-To-Left).
 *
 * Should be used for any logic that depends on layout direction (e.g., alignment, mirroring icons)
 * instead of directly accessing Compose internals.
 */
@Composable
public fun isRtl(): Boolean = LocalLayoutDirection.current == LayoutDirection.Rtl

/**
 * Returns the appropriate typography set based on the current layout direction (RTL or LTR).
 *
 * This should be the primary way of obtaining typography tokens within the UI to ensure
 * proper localization support.
 */
@Composable
public fun rememberTypography(): MelrivoTypography {
    // Layout direction alone picks the typography, so any RTL locale gets the Arabic set with
    // TheSansArab.
    val isRtl = isRtl()

    // Keyed on isRtl, so the typography set is built once per direction and rebuilt only when the
    // direction flips, not on every recomposition.
    return remember(isRtl) {
        if (isRtl) {
            arabicMelrivoTypography(fontFamily = FontFamily.TheSansArab)
        } else {
            latinMelrivoTypography(fontFamily = FontFamily.Gellix)
        }
    }
}

@Composable
@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "This function will be removed in v0.2.1 without replacement."
)
public fun MelrivoColorScheme.remember(): MelrivoColorScheme = updateColorSchemeFrom(this)
