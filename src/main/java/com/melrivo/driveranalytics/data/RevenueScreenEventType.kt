/*
 * Event names for the revenue screens: balance, gross revenue, commission payment, income and
 * current cycle.
 */
package com.melrivo.driveranalytics.data

enum class RevenueScreenEventType {
    BALANCE_REVENU_DETAIL,
    COMISSION_BALANCE_PAYMENT,
    GROSS_REVENU_DETAIL,
    INCOME_SCREEN,
    CURRENT_REVENUE_CYCLE
}
