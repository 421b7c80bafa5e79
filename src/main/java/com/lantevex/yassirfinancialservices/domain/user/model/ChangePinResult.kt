/*
 * Closed set of PIN change outcomes, so a when over it can be exhaustive; only WalletLocked
 * carries data, a nullable unlock instant.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

import java.time.Instant

sealed interface ChangePinResult {
    data object Changed : ChangePinResult
    data object CurrentPinSameAsNew: ChangePinResult
    data object IncorrectCurrentPin: ChangePinResult
    data object NoInternetConnection: ChangePinResult
    data object Unauthorized: ChangePinResult
    data object GeneralError: ChangePinResult

    data class WalletLocked(
        val until: Instant?,
    ) : ChangePinResult
}
