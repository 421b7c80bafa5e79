/*
 * Turns the presenter's loading flag, error, code and validation result into one
 * CustomerTopUpScreenState for the screen to render.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter

import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeInputMethod
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeValidationResult
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpCodeState
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpScreenState
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

private fun resolveIdleState(
    code: String,
    inputMethod: CodeInputMethod,
    codeValidationResult: CodeValidationResult
): CustomerTopUpScreenState.Idle {
    val isManual = inputMethod == CodeInputMethod.Manual
    val isValid = codeValidationResult == CodeValidationResult.VALID

    // Only INVALID puts the field into its error state; VALID and any other result leave it Idle.
    val state = when (codeValidationResult) {
        CodeValidationResult.INVALID -> CustomerTopUpCodeState.Error
        else -> CustomerTopUpCodeState.Idle
    }

    return CustomerTopUpScreenState.Idle(
        code,
        inputMethod,
        isManual,
        isValid,
        state,
    )
}

fun resolveScreenState(
    error: Error?,
    loading: Boolean,
    code: String,
    inputMethod: CodeInputMethod,
    codeValidationResult: CodeValidationResult
): CustomerTopUpScreenState {
    // Order sets priority: loading beats an error and an error beats the code, so with loading
    // true and an error set the screen shows Loading, not Failure.
    return when {
        loading -> CustomerTopUpScreenState.Loading
        error != null -> CustomerTopUpScreenState.Failure(error)
        else -> resolveIdleState(code, inputMethod, codeValidationResult)
    }
}
