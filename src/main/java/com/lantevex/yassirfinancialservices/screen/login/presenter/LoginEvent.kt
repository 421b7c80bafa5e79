/*
 * Outcomes of a login attempt: success, or a locked wallet with an optional lock-expiry time.
 */
package com.lantevex.yassirfinancialservices.screen.login.presenter

import java.time.Instant

sealed interface LoginEvent {
    data object LoginSuccess : LoginEvent
    data class WalletLocked(val lockedUntil: Instant?) : LoginEvent
}
