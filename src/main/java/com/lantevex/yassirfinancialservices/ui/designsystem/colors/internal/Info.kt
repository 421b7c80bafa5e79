/*
 * Defines the Info status ramp from shade50 to shade950 as opaque Compose colors. It has no shade0
 * or shade1000, so references to those names will not compile.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

object Info {
    val shade50: Color = Color(0xFFF5FAFD)
    val shade100: Color = Color(0xFFEBF6FD)
    val shade200: Color = Color(0xFFD3EFFC)
    val shade300: Color = Color(0xFFBBE7FC)
    val shade400: Color = Color(0xFF9EE0FD)
    val shade500: Color = Color(0xFF80D7FD)
    val shade600: Color = Color(0xFF54D0FF)
    val shade700: Color = Color(0xFF56A2C2)
    val shade800: Color = Color(0xFF487183)
    val shade900: Color = Color(0xFF2D3C42)
    val shade950: Color = Color(0xFF171D20)
}
