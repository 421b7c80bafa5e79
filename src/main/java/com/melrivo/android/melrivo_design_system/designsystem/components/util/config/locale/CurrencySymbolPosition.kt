package com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale

/**
 * Data class to represent the position of the currency symbol relative to the number.
 *
 * @param isOnLeftSide True if the currency symbol appears on the left side of the number, false otherwise.
 * @param hasSpace True if there is a space between the currency symbol and the number, false otherwise.
 */
data class CurrencySymbolPosition(
    val isOnLeftSide: Boolean,
    val hasSpace: Boolean,
)
