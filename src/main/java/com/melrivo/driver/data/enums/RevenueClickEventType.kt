/*
 * Closed set of click events for a revenue screen, so a `when` over them can cover every case and
 * needs no `else` branch.
 */
package com.melrivo.driver.data.enums

import com.melrivo.driver.data.model.response.ResponseItem

sealed class RevenueClickEventType {
    data object Back : RevenueClickEventType()
    data object GetRevenue : RevenueClickEventType()
    data object GrossRevenue : RevenueClickEventType()
    data object BalanceDetails : RevenueClickEventType()
    data object FeesAndTaxes : RevenueClickEventType()
    data object TipDetails : RevenueClickEventType()
    data object HelpCenter : RevenueClickEventType()
    /**
     * The only event with a payload: the ResponseItem the fee payment refers to.
     */
    data class PayFees(val data : ResponseItem) : RevenueClickEventType()
}
