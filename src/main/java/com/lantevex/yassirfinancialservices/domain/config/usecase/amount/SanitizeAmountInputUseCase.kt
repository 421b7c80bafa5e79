/*
 * Normalizes raw amount input by converting digits and separators, then checks the result against
 * the config-driven regex, returning the converted string or a failure carrying
 * INVALID_INPUT_MESSAGE.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.amount

import com.lantevex.yassirfinancialservices.domain.config.model.TransactionType
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.INVALID_INPUT_MESSAGE
import javax.inject.Inject

/**
 * Sanitizes raw amount input by converting digits/separators and validating it by regex.
 */
class SanitizeAmountInputUseCase @Inject constructor(
    private val convertAmountDigitsAndSeparator: ConvertAmountDigitsAndSeparatorUseCase,
    private val isAmountMatchingConfigRegex: IsAmountMatchingConfigRegexUseCase
) {
    operator fun invoke(rawAmount: String, transactionType: TransactionType): Result<String> {
        val convertedAmount = convertAmountDigitsAndSeparator(rawAmount)
        // Conversion must come first, because the regex's \d accepts only ASCII digits and a
        // single configured separator.
        return if (isAmountMatchingConfigRegex(convertedAmount, transactionType)) {
            Result.success(convertedAmount)
        } else {
            Result.failure(IllegalArgumentException(INVALID_INPUT_MESSAGE))
        }
    }
}
