/*
 * Holds a dark grey scale with the same keys as Greyscale. Its shade0, shade1000 and shadeOverlay
 * match Greyscale, but the middle shades differ. ExperimentalColorDark builds its neutral roles
 * from it.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

@Suppress("unused")
internal object GreyscaleDark {
    val shade0 = Color(0xFFFFFFFF)
    val shade50 = Color(0xFFF6F3F6)
    val shade100 = Color(0xFFECE8ED)
    val shade200 = Color(0xFFD5D2D9)
    val shade300 = Color(0xFFBFBBC6)
    val shade400 = Color(0xFFA8A4B2)
    val shade500 = Color(0xFF8F8B9C)
    val shade600 = Color(0xFF767284)
    val shade700 = Color(0xFF5B576B)
    val shade800 = Color(0xFF3D394F)
    val shade900 = Color(0xFF1B172D)
    val shade950 = Color(0xFF08031A)
    val shade1000 = Color(0xFF000000)

    /**
     * This is the only partly transparent entry, so it tints the content beneath it.
     */
    val shadeOverlay = Color(0x661B1B1B)
}
