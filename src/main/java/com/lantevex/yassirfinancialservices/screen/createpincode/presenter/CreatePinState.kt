/*
 * PIN creation states: idle, failed, valid PIN entered, or PIN confirmed.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

internal sealed interface CreatePinState {
    data object Idle : CreatePinState
    /**
     * Accepts any Error, not only CreatePinError.
     */
    data class Failure(val error: Error) : CreatePinState
    data class ValidPinCode(val pin: String) : CreatePinState
    data class PinCodeConfirmed(val pin: String) : CreatePinState
}
