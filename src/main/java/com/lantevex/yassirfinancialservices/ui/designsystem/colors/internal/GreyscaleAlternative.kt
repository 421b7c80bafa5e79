/*
 * Provides a second neutral ramp with the same shade names as Greyscale but no shadeOverlay.
 * Shade0 and shade1000 equal Greyscale's, and every step between holds a different value.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

object GreyscaleAlternative {
    val shade0: Color = Color(0xFFFFFFFF)
    val shade50: Color = Color(0xFFF6F3F6)
    val shade100: Color = Color(0xFFECE8ED)
    val shade200: Color = Color(0xFFD5D2D9)
    val shade300: Color = Color(0xFFBFBBC6)
    val shade400: Color = Color(0xFFA8A4B2)
    val shade500: Color = Color(0xFF8F8B9C)
    val shade600: Color = Color(0xFF767284)
    val shade700: Color = Color(0xFF5B576B)
    val shade800: Color = Color(0xFF3D394F)
    val shade900: Color = Color(0xFF1B172D)
    val shade950: Color = Color(0xFF08031A)
    val shade1000: Color = Color(0xFF000000)
}
