/*
 * Defines the Negative status ramp, shade50 through shade950, as opaque Compose colors. Like Info,
 * it lacks shade0 and shade1000, and ExperimentalColorDark uses only its steps 50 to 700.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

object Negative {
    val shade50: Color = Color(0xFFFEF2EF)
    val shade100: Color = Color(0xFFFFE6E1)
    val shade200: Color = Color(0xFFFFCDC4)
    val shade300: Color = Color(0xFFFFB0A4)
    val shade400: Color = Color(0xFFFF9082)
    val shade500: Color = Color(0xFFFF695D)
    val shade600: Color = Color(0xFFFA3434)
    val shade700: Color = Color(0xFFBE352F)
    val shade800: Color = Color(0xFF812E27)
    val shade900: Color = Color(0xFF401B18)
    val shade950: Color = Color(0xFF1D0C0B)
}
