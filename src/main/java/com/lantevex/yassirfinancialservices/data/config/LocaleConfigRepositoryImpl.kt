/*
 * Forwards locale changes and decimal format symbol lookups to the locale data source without
 * caching. Symbols returned after setLocale therefore reflect whatever state that data source
 * holds at the time of the call.
 */
package com.lantevex.yassirfinancialservices.data.config

import com.lantevex.yassirfinancialservices.data.config.datasource.LocaleConfigDataSource
import com.lantevex.yassirfinancialservices.domain.config.data.LocaleConfigRepository

import java.text.DecimalFormatSymbols
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocaleConfigRepositoryImpl @Inject constructor(
    private val localeConfigDataSource: LocaleConfigDataSource
) : LocaleConfigRepository {
    override fun setLocale(locale: Locale) = localeConfigDataSource.setLocale(locale)

    override fun getDecimalFormatSymbols(): DecimalFormatSymbols =
        localeConfigDataSource.decimalFormatSymbols
}
