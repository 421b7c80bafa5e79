/*
 * Serializable amount tagged with a currency code.
 */
package com.lantevex.yassirfinancialservices.domain.config.model

import kotlinx.serialization.Serializable
import org.joda.money.CurrencyUnit

@Serializable
data class Currency(
    val amount: Long,
    val code: String
) {
    /**
     * Computed through Joda-Money on every read and not serialized, since it has no backing field;
     * CurrencyUnit.of throws for an unknown code.
     */
    val decimalPlaces get() = CurrencyUnit.of(code).decimalPlaces
}
