/*
 * An orange ramp of eleven Compose colors, running from near-white at shade50 to near-black at
 * shade950; internal keeps it within this module.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

internal object Orange {
    /**
     * Each literal is packed ARGB, so the leading FF alpha byte makes every shade fully opaque.
     */
    val shade50 = Color(0xFFFEF5EC)
    val shade100 = Color(0xFFFEEBDD)
    val shade200 = Color(0xFFFFD7BB)
    val shade300 = Color(0xFFFFC296)
    val shade400 = Color(0xFFFFAA71)
    val shade500 = Color(0xFFFF8F47)
    val shade600 = Color(0xFFFF6F0C)
    val shade700 = Color(0xFFC35C1E)
    val shade800 = Color(0xFF854521)
    val shade900 = Color(0xFF432717)
    val shade950 = Color(0xFF1F130C)
}
