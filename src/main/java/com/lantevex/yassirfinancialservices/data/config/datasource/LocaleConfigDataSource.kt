/*
 * Holds a locale that can be swapped at runtime, starting from the JVM default, and derives
 * number-format symbols from it.
 */
package com.lantevex.yassirfinancialservices.data.config.datasource

import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocaleConfigDataSource @Inject constructor() {
    private var locale: Locale = Locale.getDefault()

    /**
     * Rebuilt on every read, so a later setLocale call changes the symbols returned from then on.
     */
    val decimalFormatSymbols: DecimalFormatSymbols
        get() = DecimalFormatSymbols.getInstance(locale)

    fun setLocale(localeValue: Locale) {
        this.locale = localeValue
    }
}
