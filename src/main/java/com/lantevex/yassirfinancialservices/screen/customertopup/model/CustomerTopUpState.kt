/*
 * Screen state for the top-up flow is exactly one of Idle input, Loading or Failure carrying an
 * error.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.InputCurrency
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

sealed interface CustomerTopUpState {
    /**
     * hintType is nullable, so an Idle state may show no hint; isNextEnabled is stored rather than
     * derived here.
     */
    data class Idle(
        val balance: Currency,
        val amount: InputCurrency,
        val isNextEnabled: Boolean,
        val hintType: HintType?
    ) : CustomerTopUpState
    data class Failure(val error: Error) : CustomerTopUpState
    data object Loading : CustomerTopUpState
}
