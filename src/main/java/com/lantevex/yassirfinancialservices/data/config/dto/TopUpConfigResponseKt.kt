/*
 * Converts the top-up config response into the domain TopUpConfig, pairing the min and max amounts
 * and every fee range with the currency code the caller passes in.
 */
@file:JvmName("TopUpConfigResponseKt")

package com.lantevex.yassirfinancialservices.data.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.TopUpConfig

/**
 * Maps transport top-up config to domain config.
 */
internal fun TopUpConfigResponse.toDomain(currencyCode: String): TopUpConfig {
    // The Long amounts pass through unchanged and are only paired with the currency code.
    return TopUpConfig(
        minAmount = Currency(minAmount, currencyCode),
        maxAmount = Currency(maxAmount, currencyCode),
        feeRanges = feeRanges.map { response -> response.toDomain(currencyCode) },
    )
}
