/*
 * Holds the light grey scale as Compose ARGB colours, running from shade0 (white) to shade1000
 * (black), plus an overlay. ExperimentalColorDark reads only shade0 from it.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

@Suppress("unused")
internal object Greyscale {
    val shade0 = Color(0xFFFFFFFF)
    val shade50 = Color(0xFFF7F3F8)
    val shade100 = Color(0xFFEDEAF1)
    val shade200 = Color(0xFFD9D5E2)
    val shade300 = Color(0xFFC4C0D3)
    val shade400 = Color(0xFFAFAAC2)
    val shade500 = Color(0xFF9994B1)
    val shade600 = Color(0xFF837C9F)
    val shade700 = Color(0xFF6B648C)
    val shade800 = Color(0xFF524977)
    val shade900 = Color(0xFF362C5E)
    val shade950 = Color(0xFF1A0244)
    val shade1000 = Color(0xFF000000)

    /**
     * This is the only entry whose alpha byte is below FF, so content behind it shows through.
     */
    val shadeOverlay = Color(0x661B1B1B)
}
