package com.lantevex.yassirfinancialservices.domain.analytics.model.util

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

/**
 * Converts the currency to a map of analytics parameters.
 *
 * @return A map containing the amount and currency code.
 */
fun Currency.toAnalyticsParams(): Map<String, String> {
  // The amount's format comes from its own toString(). The code is passed through unchanged.
  return mapOf(
    "amount" to amount.toString(),
    "currency" to code,
  )
}
