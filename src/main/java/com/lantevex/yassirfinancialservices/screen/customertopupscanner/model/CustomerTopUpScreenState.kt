/*
 * Screen states: loading, failure carrying an Error, or idle with the code, its input method, the
 * confirm-button flags and the code field state.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.model

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

interface CustomerTopUpScreenState {
    data object Loading : CustomerTopUpScreenState

    data class Failure(val error: Error) : CustomerTopUpScreenState

    /**
     * Visibility and enablement are separate flags, so the confirm button can be shown but
     * disabled.
     */
    data class Idle(
        val code: String,
        val codeInputMethod: CodeInputMethod,
        val confirmButtonVisible: Boolean,
        val confirmButtonEnabled: Boolean,
        val customerTopUpCodeState: CustomerTopUpCodeState,
    ) : CustomerTopUpScreenState
}
