/*
 * Display settings for one currency: its code, flag image id and decimal places.
 */
package com.lantevex.yassirfinancialservices.domain.config.model

data class CurrencyConfig(
    val code: String,
    val flagImageId: String,
    val decimalPlaces: Int,
)
