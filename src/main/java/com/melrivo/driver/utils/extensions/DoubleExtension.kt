/*
 * Formats amounts cut down to two decimals rather than rounded (3.999 gives 3.99, 5.0 gives 5),
 * shows null or NaN as 0, and can append a currency.
 */
package com.melrivo.driver.utils.extensions

import java.math.RoundingMode
import java.util.Locale

fun Double?.decimalFloored(): String {
    if (this == null || this.isNaN()) return "0"
    val doubleFloored = this.toBigDecimal().setScale(2, RoundingMode.FLOOR).toDouble()
    var doubleText = String.format(Locale.US, "%.2f", doubleFloored)
    doubleText = doubleText.removeSuffix(".00")
    return doubleText
}

fun Double?.decimalFlooredWithCurrency(currency: String): String =
    "${this.decimalFloored()} $currency"
