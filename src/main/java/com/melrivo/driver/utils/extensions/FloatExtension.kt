/*
 * Float counterparts of the Double amount formatting, plus converters from sp and dp to pixels
 * using the context's display metrics.
 */
package com.melrivo.driver.utils.extensions

import android.content.Context
import android.util.TypedValue
import java.math.RoundingMode
import java.util.Locale

/**
 * Same flooring and ".00" trimming as the Double version, on the Float's own decimal digits.
 */
fun Float?.decimalFloored(): String {
    if (this == null || this.isNaN()) return "0"
    // toBigDecimal goes through the Float's shortest decimal string, so 1.1f floors to 1.1, not
    // 1.09.
    val floatFloored = this.toBigDecimal().setScale(2, RoundingMode.FLOOR).toFloat()
    var floatText = String.format(Locale.US, "%.2f", floatFloored)
    floatText = floatText.removeSuffix(".00")
    return floatText
}

fun Float?.decimalFlooredWithCurrency(currency: String): String =
    "${this.decimalFloored()} $currency"

/**
 * An sp size also scales with the user's font size setting, while a dp size scales only with
 * density.
 */
fun Float.spToPx(context: Context) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    this,
    context.resources.displayMetrics
)

fun Float.dpToPx(context: Context) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    context.resources.displayMetrics
)
