/*
 * Screen states: Idle records whether the amount is confirmed, which starts as false, and Loading
 * holds no data.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter

sealed interface CustomerTopUpConfirmAmountState {
    data class Idle(
        val isAmountConfirmed: Boolean = false
    ) : CustomerTopUpConfirmAmountState

    data object Loading : CustomerTopUpConfirmAmountState
}
