/*
 * A green ramp of eleven opaque Compose colors, lightest at shade50 and darkest at shade950,
 * visible only inside this module.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

internal object Positive {
    /**
     * Shade numbers are property names, not indices, so callers pick a step by naming it directly.
     */
    val shade50 = Color(0xFFF5FDF1)
    val shade100 = Color(0xFFEAFCE6)
    val shade200 = Color(0xFFD0FBCE)
    val shade300 = Color(0xFFB5F8B6)
    val shade400 = Color(0xFF97F69E)
    val shade500 = Color(0xFF72F384)
    val shade600 = Color(0xFF3FEF6B)
    val shade700 = Color(0xFF4CB95F)
    val shade800 = Color(0xFF45814B)
    val shade900 = Color(0xFF2D442E)
    val shade950 = Color(0xFF182118)
}
