@file:JvmName("CurrencySymbolPositionKt")

package com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Extension function to determine the currency symbol position properties for the current locale.
 *
 * This function retrieves the currency pattern from the current locale using [NumberFormat.getCurrencyInstance].
 * It then evaluates the position of the currency symbol by checking:
 * - If the pattern contains RTL (Right-To-Left) marks, which typically affect the symbol position.
 * - Whether the currency symbol appears at the start of the pattern.
 * It also checks if there is a non-breaking space between the symbol and the number.
 *
 * @return A [CurrencySymbolPosition] instance describing:
 *   - Whether the currency symbol is on the left side of the number.
 *   - Whether there is a space between the symbol and the number.
 */
fun Locale.getCurrencySymbolPosition(): CurrencySymbolPosition {
    val decimalFormatCurrency = NumberFormat.getCurrencyInstance(this) as DecimalFormat
    val formatPattern = decimalFormatCurrency.toPattern()

    // Checks the start of the whole pattern text, so for a pattern such as "¤#,##0.00" the symbol
    // is found at index 0.
    val symbolOnStart = formatPattern.hasSymbolAtStart()
    // If the pattern contains Right-To-Left then the symbol position is inversed.
    // We use XOR (exclusive or) to toggle the symbol position on condition.
    val isRtl = formatPattern.isRtl()
    // XOR flips the start result only for RTL patterns: start true and RTL false gives left true;
    // start true and RTL true gives left false.
    val symbolOnLeft = symbolOnStart xor isRtl
    // Only U+00A0 counts as a space; an ordinary space in the pattern gives false.
    val hasSpace = formatPattern.hasSpace()

    return CurrencySymbolPosition(symbolOnLeft, hasSpace)
}

/**
 * Extension function to check if a string contains Right-To-Left (RTL) mark characters.
 *
 * RTL marks are special Unicode characters that can affect text rendering. This function checks
 * for the presence of the Unicode RIGHT-TO-LEFT MARK (U+200F) within the string.
 *
 * @return True if the string contains the RIGHT-TO-LEFT MARK character (U+200F), false otherwise.
 */
private fun String.isRtl(): Boolean {
    return this.contains('\u200F')
}

/**
 * Extension function to check if a string contains a non-breaking space.
 *
 * A non-breaking space (U+00A0) is a special space character that does not allow line breaks at that point.
 * This function checks for the presence of a non-breaking space within the string.
 *
 * @return True if the string contains the non-breaking space character (U+00A0), false otherwise.
 */
private fun String.hasSpace(): Boolean {
    return this.contains('\u00A0')
}

/**
 * Extension function to check if a string starts with the special currency symbol character.
 *
 * The special currency symbol character is represented by Unicode U+00A4. This function checks if
 * the currency symbol appears at the start of the string, or after an initial character (for cases
 * where a modifier like a sign might precede the symbol).
 *
 * @return True if the string starts with or has the currency symbol (U+00A4) as the first or second character, false otherwise.
 */
private fun String.hasSymbolAtStart(): Boolean {
    // The check at index 1 covers a single leading character before the symbol, such as an RTL
    // mark or a sign.
    return this[0] == '\u00A4' || this[1] == '\u00A4'
}
