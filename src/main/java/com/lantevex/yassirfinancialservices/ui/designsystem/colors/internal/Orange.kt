/*
 * Defines the Orange ramp as opaque Compose colors, spanning shade0 to shade1000 like Greyscale.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

object Orange {
    /**
     * This holds the same value as shade600, so the two must be edited together to stay equal.
     */
    val shade0: Color = Color(0xFFFF6F0C)
    val shade50: Color = Color(0xFFFEF5EC)
    val shade100: Color = Color(0xFFFEEBDD)
    val shade200: Color = Color(0xFFFFD7BB)
    val shade300: Color = Color(0xFFFFC296)
    val shade400: Color = Color(0xFFFFAA71)
    val shade500: Color = Color(0xFFFF8F47)
    val shade600: Color = Color(0xFFFF6F0C)
    val shade700: Color = Color(0xFFC35C1E)
    val shade800: Color = Color(0xFF854521)
    val shade900: Color = Color(0xFF432717)
    val shade950: Color = Color(0xFF1F130C)
    val shade1000: Color = Color(0xFF000000)
}
