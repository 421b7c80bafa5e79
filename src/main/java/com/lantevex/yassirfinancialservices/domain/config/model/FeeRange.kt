/*
 * Pairs a Fee with a lower and an upper currency bound.
 */
package com.lantevex.yassirfinancialservices.domain.config.model

data class FeeRange(
    val fee: Fee,
    val from: Currency,
    val to: Currency
)
