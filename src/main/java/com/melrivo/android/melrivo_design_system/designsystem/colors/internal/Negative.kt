/*
 * Holds the Negative tonal scale from shade50 to shade950. The dark role map reads shades 100,
 * 400, 500, 900 and 950, and its outline uses 500 instead of 700.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

@Suppress("unused")
internal object Negative {
    val shade50 = Color(0xFFFEF2EF)
    val shade100 = Color(0xFFFFE6E1)
    val shade200 = Color(0xFFFFCDC4)
    val shade300 = Color(0xFFFFB0A4)
    val shade400 = Color(0xFFFF9082)
    val shade500 = Color(0xFFFF695D)
    val shade600 = Color(0xFFFA3434)
    val shade700 = Color(0xFFBE352F)
    val shade800 = Color(0xFF812E27)
    val shade900 = Color(0xFF401B18)
    val shade950 = Color(0xFF1D0C0B)
}
