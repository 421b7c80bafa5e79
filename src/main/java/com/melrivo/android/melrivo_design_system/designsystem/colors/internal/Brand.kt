/*
 * Defines an eleven-step scale of opaque ARGB Compose colors, lightest at shade50 and darkest at
 * shade950, from which DefaultColorLight takes its primary roles and some neutral ones.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

object Brand {
    val shade50 = Color(0xFFF1F1FE)
    val shade100 = Color(0xFFE4E2FD)
    val shade200 = Color(0xFFCAC4FB)
    val shade300 = Color(0xFFB0A4F5)
    val shade400 = Color(0xFF9582EF)
    val shade500 = Color(0xFF7B59E6)
    val shade600 = Color(0xFF6316DB)
    val shade700 = Color(0xFF4C0FAD)
    val shade800 = Color(0xFF35087C)
    val shade900 = Color(0xFF1A0244)
    val shade950 = Color(0xFF08031A)
}
