/*
 * Tells whether a balance covers an amount; equal values pass, and currency codes are not
 * compared.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import javax.inject.Inject

class HasSufficientFundsUseCase @Inject constructor() {
    operator fun invoke(balance: Currency, amount: Currency): Boolean = balance.amount >= amount.amount
}
