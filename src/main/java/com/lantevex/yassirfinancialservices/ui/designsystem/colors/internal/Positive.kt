package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

/**
 * A collection of green color shades used across the design system to represent positive or success states.
 */
internal object Positive {

    /**
     * The lightest green.
     */
    val shade50: Color = Color(0xFFF8FDED)

    /**
     * Very light green.
     */
    val shade100: Color = Color(0xFFEFFCDD)

    /**
     * A soft green.
     */
    val shade200: Color = Color(0xFFDEF9BF)

    /**
     * Medium-light green.
     */
    val shade300: Color = Color(0xFFCEF5A1)

    /**
     * Mid-tone green.
     */
    val shade400: Color = Color(0xFFBCF182)

    /**
     * Standard positive green.
     */
    val shade500: Color = Color(0xFFABEC60)

    /**
     * Deeper positive green.
     */
    val shade600: Color = Color(0xFF9AE737)

    /**
     * Dark green.
     */
    val shade700: Color = Color(0xFF7EB43E)

    /**
     * Strong dark green.
     */
    val shade800: Color = Color(0xFF5F7F39)

    /**
     * Deep green.
     */
    val shade900: Color = Color(0xFF364426)

    /**
     * Near-black green.
     */
    val shade950: Color = Color(0xFF1C2115)
}
