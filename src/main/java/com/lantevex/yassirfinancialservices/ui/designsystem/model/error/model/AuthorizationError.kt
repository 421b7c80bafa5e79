/*
 * Closed set of authorization failures, each an Error whose ErrorMessage is built from a string or
 * plural resource when the case is created.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.asErrorMessage
import java.time.Instant

sealed interface AuthorizationError : Error {
    data object Unauthorized : AuthorizationError {
        override val message = R.string.error_authorization.asErrorMessage()
    }

    data class WrongPin(
        val retriesLeft: Int
    ) : AuthorizationError {
        /**
         * retriesLeft is both the plural quantity and the format argument, so 2 selects the plural
         * form for 2 and inserts 2.
         */
        override val message =
            R.plurals.error_incorrect_pin_temporary_lock.asErrorMessage(retriesLeft, retriesLeft)
    }

    data class WalletLocked(
        val lockedUntil: Instant?,
    ) : AuthorizationError {
        override val message =
            R.string.login_wallet_locked_too_many_failed_attempts_fallback.asErrorMessage()
    }
}
