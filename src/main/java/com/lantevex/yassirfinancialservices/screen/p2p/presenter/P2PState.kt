/*
 * Screen state for the P2P send flow: Loading until the view model's load finishes, then either an
 * editable Idle form or an Error with its reason.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.presenter

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.InputCurrency
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails

sealed interface P2PState {
    data object Loading : P2PState

    /**
     * The view model recomputes isNextEnabled and hintType whenever the amount or balance changes,
     * and showProgressIndicator is true only while a transaction request runs.
     */
    data class Idle(
        val balance: Currency,
        val recipient: UserDetails,
        val formattedPhone: String,
        val amount: InputCurrency,
        val note: String,
        val showProgressIndicator: Boolean = false,
        val isNextEnabled: Boolean,
        val hintType: HintType?,
    ) : P2PState

    data class Error(val type: ErrorReason) : P2PState
}
