/*
 * Defines the neutral greyscale ramp as fully opaque Compose colors in 0xAARRGGBB form. Every
 * channel falls as the shade number rises, from white at shade0 to black at shade1000.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

object Greyscale {
    val shade0: Color = Color(0xFFFFFFFF)
    val shade50: Color = Color(0xFFF7F3F8)
    val shade100: Color = Color(0xFFEDEAF1)
    val shade200: Color = Color(0xFFD9D5E2)
    val shade300: Color = Color(0xFFC4C0D3)
    val shade400: Color = Color(0xFFAFAAC2)
    val shade500: Color = Color(0xFF9994B1)
    val shade600: Color = Color(0xFF837C9F)
    val shade700: Color = Color(0xFF6B648C)
    val shade800: Color = Color(0xFF524977)
    val shade900: Color = Color(0xFF362C5E)
    val shade950: Color = Color(0xFF1A0244)
    val shade1000: Color = Color(0xFF000000)

    /**
     * This color is kept outside the numbered ramp.
     */
    val shadeOverlay: Color = Color(0xFF1B1B1B)

}
