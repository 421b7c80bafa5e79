/*
 * Describes the top-up screen as exactly one of three states: loading, an idle form with its data,
 * or a failure holding an Error.
 */
package com.lantevex.yassirfinancialservices.screen.topup.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.InputCurrency
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

sealed interface TopUpState {

    data object Loading : TopUpState

    data class Idle(
        val methodSelectionState: TopUpMethodSelectionState,
        val balance: Currency,
        val amount: InputCurrency,
        val nextEnabled: Boolean,
        val hintType: HintType?,
    ) : TopUpState

    data class Failure(
        val error: Error,
    ) : TopUpState
}
