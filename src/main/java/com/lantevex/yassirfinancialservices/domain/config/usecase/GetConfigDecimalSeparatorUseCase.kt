/*
 * Returns the decimal separator character from the locale repository's DecimalFormatSymbols,
 * fetched anew on every call rather than cached.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.LocaleConfigRepository

import javax.inject.Inject

class GetConfigDecimalSeparatorUseCase @Inject constructor(
    private val localeConfigRepository: LocaleConfigRepository
) {
    operator fun invoke() = localeConfigRepository.getDecimalFormatSymbols().decimalSeparator
}
