package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.currency

private const val AMOUNT_PATTERN = """-?\d+((\s|.|,)\d+)*"""

/**
 * Extracts the amount string from a formatted currency string.
 *
 * @receiver String The formatted amount string.
 * @return String Only the amount, without the currency symbol.
 */
internal fun String.extractAmount(): String {
    // First match only, leading minus kept; a string with no digit gives an empty result.
    val result = AMOUNT_PATTERN.toRegex().find(this)
    return result?.value ?: ""
}
