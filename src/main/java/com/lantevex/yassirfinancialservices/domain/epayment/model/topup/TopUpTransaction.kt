/*
 * Holds one top-up: its id and its amount with currency code.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.model.topup

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

data class TopUpTransaction(
    val id: String,
    val amount: Currency
)
