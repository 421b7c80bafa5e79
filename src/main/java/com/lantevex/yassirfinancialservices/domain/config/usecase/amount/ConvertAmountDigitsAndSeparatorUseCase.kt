package com.lantevex.yassirfinancialservices.domain.config.usecase.amount

import com.melrivo.android.melrivo_design_system.designsystem.components.util.phone.convertArabicToEuropeanNumbers
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigDecimalSeparatorUseCase
import javax.inject.Inject

/**
 * Converts Arabic digits to European ones,
 * and any character that is neither a letter nor a digit to the configured decimal separator.
 */
class ConvertAmountDigitsAndSeparatorUseCase @Inject constructor(
    private val getConfigDecimalSeparator: GetConfigDecimalSeparatorUseCase
) {
    /**
     * Every non-letter, non-digit character becomes the separator: with '.' configured, "1,5"
     * gives "1.5" and "1 000" gives "1.000". Letters pass through unchanged.
     */
    operator fun invoke(rawAmount: String): String = with(rawAmount) {
        convertArabicToEuropeanNumbers()
            .replacePunctuationWithDecimalSeparator(
                getConfigDecimalSeparator()
            )
    }
}
