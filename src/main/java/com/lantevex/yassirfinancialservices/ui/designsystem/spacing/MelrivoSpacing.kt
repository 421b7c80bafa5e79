package com.lantevex.yassirfinancialservices.ui.designsystem.spacing

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing scale of the wallet design system, from xxs (4dp) to xxxxxl (80dp) on a 4dp/8dp grid.
 * L and M are the upper-case names of l and m.
 */
@Immutable
class MelrivoSpacing {
    val dp0: Dp = 0.dp
    val xxs: Dp = 4.dp
    val xs: Dp = 8.dp
    val s: Dp = 12.dp
    val m: Dp = 16.dp
    val l: Dp = 24.dp
    val xl: Dp = 32.dp
    val xxl: Dp = 40.dp
    val xxxl: Dp = 48.dp
    val xxxxl: Dp = 64.dp
    val xxxxxl: Dp = 80.dp

    @get:JvmName("getUpperL")
    val L: Dp = l

    @get:JvmName("getUpperM")
    val M: Dp = m
}
