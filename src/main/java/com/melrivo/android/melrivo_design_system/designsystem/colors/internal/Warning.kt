/*
 * A yellow ramp of eleven opaque Compose colors, from pale shade50 down to near-black shade950,
 * kept internal to this module.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

internal object Warning {
    /**
     * The object initialises on first access, and each shade is a val, so the values never change
     * afterwards.
     */
    val shade50 = Color(0xFFFEFAEE)
    val shade100 = Color(0xFFFEF7DC)
    val shade200 = Color(0xFFFEF0B9)
    val shade300 = Color(0xFFFFE798)
    val shade400 = Color(0xFFFFDE73)
    val shade500 = Color(0xFFFED54B)
    val shade600 = Color(0xFFFECC00)
    val shade700 = Color(0xFFC5A22A)
    val shade800 = Color(0xFF89742F)
    val shade900 = Color(0xFF494023)
    val shade950 = Color(0xFF242014)
}
