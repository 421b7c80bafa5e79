/*
 * Builds an InputCurrency that pairs the sanitized text with a parsed Currency in the local
 * currency code. Empty input short-circuits to a zero value. Otherwise the input is sanitized
 * against the transaction type's limits and then parsed, and the first failure from either step
 * becomes the result.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

import com.lantevex.yassirfinancialservices.domain.config.model.InputCurrency
import com.lantevex.yassirfinancialservices.domain.config.model.TransactionType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetCurrencyConfigUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.amount.SanitizeAmountInputUseCase
import javax.inject.Inject

class CreateInputCurrencyUseCase @Inject constructor(
    private val createCurrency: CreateCurrencyUseCase,
    private val sanitizeAmountInput: SanitizeAmountInputUseCase,
    private val getLocalCurrencyConfig: GetCurrencyConfigUseCase
) {
    operator fun invoke(rawAmount: String, transactionType: TransactionType): Result<InputCurrency> {
        val currencyCode = getLocalCurrencyConfig.invoke().code

        // Only an exactly empty string takes this path; whitespace goes on to sanitizing, where it
        // becomes a separator and fails the regex.
        if (rawAmount.isEmpty()) return Result.success(InputCurrency.zero(currencyCode))

        val sanitizedAmountResult = sanitizeAmountInput(rawAmount, transactionType)
        return if (sanitizedAmountResult.isSuccess) {
            runCatching {
                val sanitizedAmount = sanitizedAmountResult.getOrThrow()
                val currency = createCurrency(sanitizedAmount, currencyCode).getOrThrow()
                InputCurrency(sanitizedAmount, currency)
            }
        } else {
            Result.failure(sanitizedAmountResult.exceptionOrNull()!!)
        }
    }
}
