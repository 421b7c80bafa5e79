/*
 * Holds the design system's fixed spacing values in dp, which LocalSpacing provides to
 * composition.
 */
package com.melrivo.android.melrivo_design_system.designsystem.spacing

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing scale on an 8dp grid: spacingN is N times 8dp (spacing0_5 = 4dp, spacing1_5 = 12dp).
 */
@Immutable
class MelrivoSpacing {
    val spacing0_5: Dp = 4.dp
    val spacing0_75: Dp = 6.dp
    val spacing1: Dp = 8.dp
    val spacing1_25: Dp = 10.dp
    val spacing1_5: Dp = 12.dp
    val spacing1_75: Dp = 14.dp
    val spacing2: Dp = 16.dp
    val spacing2_5: Dp = 20.dp
    val spacing3: Dp = 24.dp
    val spacing3_5: Dp = 28.dp
    val spacing3_75: Dp = 30.dp
    val spacing4: Dp = 32.dp
    val spacing4_5: Dp = 36.dp
    val spacing5: Dp = 40.dp
    val spacing6: Dp = 48.dp
    val spacing8: Dp = 64.dp
    val spacing9: Dp = 72.dp
    val spacing10: Dp = 80.dp
    val spacing12: Dp = 96.dp
    val spacing16: Dp = 128.dp
}
