/*
 * Lets callers set a Locale and get the decimal format symbols used for formatting numbers.
 */
package com.lantevex.yassirfinancialservices.domain.config.data

import java.text.DecimalFormatSymbols
import java.util.Locale

interface LocaleConfigRepository {
    fun setLocale(locale: Locale)
    fun getDecimalFormatSymbols(): DecimalFormatSymbols
}
