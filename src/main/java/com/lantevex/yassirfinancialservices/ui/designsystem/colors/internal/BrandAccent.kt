/*
 * Defines the eleven-step accent scale of opaque colors that DefaultColorLight maps onto its
 * secondary surfaces, labels and outlines.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

internal object BrandAccent {
    val shade50 = Color(0xFFFFF3F6)
    val shade100 = Color(0xFFFFE6EB)
    val shade200 = Color(0xFFFFCCD6)
    val shade300 = Color(0xFFFFAEC1)
    val shade400 = Color(0xFFFF8EA9)
    val shade500 = Color(0xFFFF6490)
    /**
     * shade600 backs surfaceSecondaryDefault, labelSecondary and outlineSecondary alike.
     */
    val shade600 = Color(0xFFFB2576)
    val shade700 = Color(0xFFC71B5C)
    val shade800 = Color(0xFF8F1140)
    val shade900 = Color(0xFF4F0520)
    val shade950 = Color(0xFF25060E)
}
