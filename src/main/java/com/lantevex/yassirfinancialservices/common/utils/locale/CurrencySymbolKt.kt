/*
 * Looks up a currency's symbol for this locale, returning null when the code is unknown or has no
 * distinct symbol; the second function falls back to the code.
 */
package com.lantevex.yassirfinancialservices.common.utils.locale

import java.util.Currency
import java.util.Locale

internal fun Locale.getCurrencySymbolOrNull(currencyCode: String): String? {
    return try {
        val currency = Currency.getInstance(currencyCode)
        val symbol = currency.getSymbol(this)
        // getSymbol returns the code itself when the locale has no symbol, so that case counts as
        // no symbol.
        if (symbol != currencyCode) symbol else null
    } catch (e: IllegalArgumentException) {
        null
    }
}

internal fun Locale.getCurrencySymbolOrCode(currencyCode: String): String {
    return getCurrencySymbolOrNull(currencyCode) ?: currencyCode
}
