package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.LocaleConfigRepository

import java.util.Locale

import javax.inject.Inject

class SetLocaleUseCase @Inject constructor(
    private val localeConfigRepository: LocaleConfigRepository
) {
    /**
     * Hands the locale straight to the repository; the locale is not checked here.
     */
    operator fun invoke(locale: Locale) {
        localeConfigRepository.setLocale(locale)
    }
}
