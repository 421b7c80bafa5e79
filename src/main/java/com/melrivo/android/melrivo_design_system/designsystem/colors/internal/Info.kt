/*
 * Holds the Info tonal scale from shade50 to shade950, with no shade0 or shade1000. The dark role
 * map reads its shades 100, 400, 500, 700, 900 and 950.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

@Suppress("unused")
internal object Info {
    val shade50 = Color(0xFFF5FAFD)
    val shade100 = Color(0xFFE9F6FC)
    val shade200 = Color(0xFFCFEEFB)
    val shade300 = Color(0xFFB3E6FA)
    val shade400 = Color(0xFF92DEF8)
    val shade500 = Color(0xFF69D6F8)
    val shade600 = Color(0xFF1FCEF9)
    val shade700 = Color(0xFF40A0BC)
    val shade800 = Color(0xFF3E6F80)
    val shade900 = Color(0xFF293A41)
    val shade950 = Color(0xFF151C1E)
}
