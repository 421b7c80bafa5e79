/*
 * These are one-off outcomes of a PIN check that the view model sends to tell the screen where to
 * go next.
 */
package com.lantevex.yassirfinancialservices.screen.validatepin.presenter

import java.time.Instant

sealed interface ValidatePinEvent {
    data object Unauthorized : ValidatePinEvent
    data class GoToChangePin(val pin: String) : ValidatePinEvent
    /**
     * A null lockedUntil is passed through unchanged.
     */
    data class GoToWalletLocked(val lockedUntil: Instant?) : ValidatePinEvent
}
