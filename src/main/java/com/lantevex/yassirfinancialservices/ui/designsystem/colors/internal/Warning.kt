package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.ui.graphics.Color

/**
 * A collection of yellow/gold color shades used to represent warning or caution
 * states.
 */
internal object Warning {

    /**
     * A very light yellow.
     */
    val shade50: Color = Color(0xFFFEFAEE)

    /**
     * Pale yellow.
     */
    val shade100: Color = Color(0xFFFEF7DC)

    /**
     * Light yellow.
     */
    val shade200: Color = Color(0xFFFEF0B9)

    /**
     * Medium-light yellow.
     */
    val shade300: Color = Color(0xFFFFE798)

    /**
     * Bright yellow.
     */
    val shade400: Color = Color(0xFFFFDE73)

    /**
     * Standard warning yellow.
     */
    val shade500: Color = Color(0xFFFED54B)

    /**
     * Deeper yellow.
     */
    val shade600: Color = Color(0xFFFECC00)

    /**
     * Dark gold.
     */
    val shade700: Color = Color(0xFFC5A22A)

    /**
     * Strong brown-yellow tone.
     */
    val shade800: Color = Color(0xFF89742F)

    /**
     * Deep brownish gold.
     */
    val shade900: Color = Color(0xFF494023)

    /**
     * Very dark brownish gold.
     */
    val shade950: Color = Color(0xFF242014)
}
