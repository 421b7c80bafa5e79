/*
 * Converts a decoded currency entry into CurrencyConfig, moving numberOfDecimalPlaces to
 * decimalPlaces and copying the other fields as is.
 */
@file:JvmName("CurrencyConfigResponseKt")

package com.lantevex.yassirfinancialservices.data.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.CurrencyConfig

internal fun CurrencyConfigResponse.toDomain(): CurrencyConfig = CurrencyConfig(
    code = code,
    flagImageId = flagImageId,
    decimalPlaces = numberOfDecimalPlaces
)
