/*
 * Formats a raw numeric input for display as a grouped currency amount and supplies the cursor
 * mapping between typed and shown text. filter picks one of three layouts (leading zero, text with
 * a decimal separator, or plain digits), builds the shown string, keeps the input's span and
 * paragraph styles, then attaches one of two OffsetMapping implementations. With
 * fixedCursorAtTheEnd, any cursor position maps to the end of the other text; otherwise positions
 * are shifted by the non-digit characters in the shown string.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.currency

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.DecimalFormat
import kotlin.math.max

/**
 * Transforms a string of digits into a currency-like string.
 * So if the input string is "12345", the output string would be "12,345."
 * This might be useful in money calculation.
 *
 * You can determine whether to fix cursor at the end or not by passing [fixedCursorAtTheEnd].
 *         If `true`, the cursor is fixed at the end of the string. Otherwise, it can move.
 *
 * @param fixedCursorAtTheEnd indicate the cursor should be always at the end or it can move
 */
class CurrencyAmountInputVisualTransformation(
    private val fixedCursorAtTheEnd: Boolean = true
) : VisualTransformation {

    /**
     * Read once per instance from a DecimalFormat for the default locale, so the grouping and
     * decimal characters follow that locale, such as ',' and '.' in US English.
     */
    private val symbols = DecimalFormat().decimalFormatSymbols

    override fun filter(text: AnnotatedString): TransformedText {
        // Empty input is returned as is, so neither mapping class is built for an empty string.
        if (text.text.isEmpty()) return TransformedText(text, OffsetMapping.Identity)
        val groupingSeparator = symbols.groupingSeparator
        val decimalSeparator = symbols.decimalSeparator
        val inputText = text.text
        val builder = StringBuilder()

        // Grouping reverses the digits, splits them into runs of three from the units side, joins
        // them with the separator and reverses back: "12345" → "54321" → ["543","21"] → "543,21" →
        // "12,345".
        when {
            // A leading zero is treated as the whole integer part, with the separator placed right
            // after it, so "05" shows as "0.5" when the separator is '.'.
            inputText.startsWith("0") -> {
                builder.append(inputText.first())
                builder.append(decimalSeparator)
                builder.append(inputText.substring(1))
            }
            // Only the digits before the first separator are grouped; the separator and the rest
            // are appended as typed, so "1234.5" becomes "1,234.5".
            inputText.contains(decimalSeparator) -> {
                builder.append(
                    inputText
                        .substring(0, inputText.indexOf(decimalSeparator))
                        .reversed()
                        .chunked(3)
                        .joinToString(groupingSeparator.toString())
                        .reversed()
                )
                builder.append(inputText.substring(inputText.indexOf(decimalSeparator)))
            }
            else -> builder.append(
                inputText
                    .reversed()
                    .chunked(3)
                    .joinToString(groupingSeparator.toString())
                    .reversed()
            )
        }
        val transformedString = builder.toString()

        val annotatedString =
            AnnotatedString(transformedString, text.spanStyles, text.paragraphStyles)

        val offsetMapping = if (fixedCursorAtTheEnd) {
            FixedCursorOffsetMapping(
                originalTextLength = inputText.length,
                transformedTextLength = builder.toString().length,
            )
        } else {
            MovableCursorOffsetMapping(
                unmaskedText = text.toString(),
                maskedText = annotatedString.toString()
            )
        }

        return TransformedText(annotatedString, offsetMapping)
    }

    /**
     * Any offset in one text maps to the full length of the other, so the caret always sits after
     * the last character.
     */
    private class FixedCursorOffsetMapping(
        private val originalTextLength: Int,
        private val transformedTextLength: Int,
    ) : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int = transformedTextLength
        override fun transformedToOriginal(offset: Int): Int = originalTextLength
    }

    private class MovableCursorOffsetMapping(
        private val unmaskedText: String,
        private val maskedText: String,
        private val decimalDigits: Int = 2
    ) : OffsetMapping {

        override fun originalToTransformed(offset: Int): Int {
            // For inputs of at most decimalDigits characters, offsets are counted back from the
            // end: in "05"→"0.5", offset 1 maps to 3 - (2 - 1) = 2, just before the '5'.
            if (unmaskedText.length <= decimalDigits) return maskedText.length - (unmaskedText.length - offset)
            return offset + offsetMaskCount(offset, maskedText)
        }

        override fun transformedToOriginal(offset: Int): Int {
            // Clamped to 0 so a position inside the added leading characters still gives a valid
            // index: offset 0 in "0.5" gives 2 - 3 = -1, which becomes 0.
            if (unmaskedText.length <= decimalDigits) return max(unmaskedText.length - (maskedText.length - offset), 0)
            // Subtracts the non-digits in the shown prefix: offset 3 in "12,345" covers "12," and
            // maps back to 2.
            return offset - maskedText.take(offset).count { !it.isDigit() }
        }

        private fun offsetMaskCount(offset: Int, maskedText: String): Int {
            var offsetMask = 0
            var offsetValue = 0
            for (c in maskedText) {
                if (!c.isDigit()) {
                    offsetMask++
                } else {
                    offsetValue++
                    if (offsetValue > offset) break
                }
            }
            // If the text ends first, every non-digit is counted, as for offset 5 in "12,345",
            // which maps to 6.
            return offsetMask
        }
    }
}
