/*
 * Maps deserialized P2P limits into the domain P2PConfig by wrapping each bound as a Currency.
 */
@file:JvmName("P2PConfigResponseKt")

package com.lantevex.yassirfinancialservices.data.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.P2PConfig

/**
 * One currencyCode is applied to both bounds, so min and max always share a currency, and the
 * amounts pass through unchanged.
 */
fun P2PConfigResponse.toDomain(currencyCode: String) = P2PConfig(
    minAmount = Currency(minAmount, currencyCode),
    maxAmount = Currency(maxAmount, currencyCode)
)
