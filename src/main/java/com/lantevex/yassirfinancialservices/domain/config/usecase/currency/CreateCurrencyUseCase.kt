package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

import com.lantevex.yassirfinancialservices.common.config.toLongAmount
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigDecimalSeparatorUseCase
import javax.inject.Inject
import org.joda.money.CurrencyUnit

/**
 * Creates a monetary [Currency] from a raw input string if valid.
 */
class CreateCurrencyUseCase @Inject constructor(
    private val getConfigDecimalSeparator: GetConfigDecimalSeparatorUseCase,
) {
    /**
     * Any thrown error, including an unknown code in CurrencyUnit.of, ends up as a failed Result.
     */
    operator fun invoke(rawAmount: String, currencyCode: String): Result<Currency> = runCatching {
        with(getConfigDecimalSeparator()) {
            // Decimal places come from the Joda-Money registry, so the code must already be known
            // to it.
            val decimalPlaces = CurrencyUnit.of(currencyCode).decimalPlaces
            // Separators at either end are trimmed, then the separator is swapped for '.', so
            // "12,5" with ',' parses as 12.5.
            val doubleValue = rawAmount.convertAmountToDouble(this)
                ?: throw IllegalArgumentException(INVALID_INPUT_MESSAGE)
            val amount = doubleValue.toLongAmount(decimalPlaces)
            Currency(amount, currencyCode)
        }
    }

    /* Converts a sanitized raw amount string to a double.
     * @param decimalSeparator The validated decimal separator.
     * @return The converted double value or null if invalid.
     */
    private fun String.convertAmountToDouble(decimalSeparator: Char): Double? = trim(decimalSeparator)
        .replace(decimalSeparator, '.')
        .toDoubleOrNull()
}
