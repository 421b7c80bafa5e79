/*
 * One-off outcomes for the change-PIN screen; WalletLocked carries an optional lock-until instant.
 */
package com.lantevex.yassirfinancialservices.screen.changepin.presenter

import java.time.Instant

sealed interface ChangePinEvent {
    data class WalletLocked(val until: Instant?) : ChangePinEvent
    data object Unauthorized : ChangePinEvent
    data object GoToConfirmation : ChangePinEvent
}
