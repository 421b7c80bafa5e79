/*
 * Constant key strings for retries left, the lock end time and an error message key.
 */
package com.lantevex.yassirfinancialservices.domain.network.model

object AdditionalParamKeys {
    const val RetriesLeft = "retries_left"
    const val LockedUntil = "blocked_until"
    const val ErrorMessageKey = "error_message_key"
}
