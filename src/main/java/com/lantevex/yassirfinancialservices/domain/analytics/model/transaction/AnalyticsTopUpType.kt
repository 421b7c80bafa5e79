package com.lantevex.yassirfinancialservices.domain.analytics.model.transaction

/** Represents the different types of top-up methods, as reported to analytics. */
enum class AnalyticsTopUpType(val value: String) {
  /**
   * Values are exact strings with mixed case and separators ("P2P", "e-payment", "personal_QR").
   */
  P2P("P2P"),
  E_PAYMENT("e-payment"),
  PERSONAL_QR("personal_QR"),
  TRANSACTIONAL_QR("transactional_QR"),
}
