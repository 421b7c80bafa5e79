package com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale

import java.util.Currency
import java.util.Locale

/**
 * Extension function to get the currency symbol for a given currency code or null if it cannot be determined.
 *
 * @return The currency symbol as a String or null if the currency symbol could not be found.
 */
fun Locale.getCurrencySymbolOrNull(currencyCode: String): String? {
    return try {
        val currencySymbol = Currency.getInstance(currencyCode).getSymbol(this)
        // When the locale has no symbol of its own, getSymbol returns the code itself, so that
        // case is reported as no symbol.
        if (currencySymbol != currencyCode) currencySymbol else null
    } catch (e: IllegalArgumentException) {
        // This occurs if the currency code can't be found
        null
    }
}

/**
 * Extension function to get the currency symbol when possible, otherwise the code, for a given currency code.
 *
 * @return The currency symbol as a String.
 */
fun Locale.getCurrencySymbolOrCode(currencyCode: String): String {
    // An unknown code or one without a symbol falls back to the code text unchanged.
    return getCurrencySymbolOrNull(currencyCode) ?: currencyCode
}
