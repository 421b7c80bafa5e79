/*
 * Turns a failure from a PIN reset into a ResetPinResult. foldAsApiException sorts the error by
 * kind, and for server responses the error key decides the result.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldAsApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.getStringParamOrNull

internal fun Throwable.toResetPinFailure(): ResetPinResult {
    return foldAsApiException(
        onWalletLocked = { ResetPinResult.GeneralError },
        onOther = { ResetPinResult.GeneralError },
        onUnauthorized = { ResetPinResult.Unauthorized },
        onNoInternet = { ResetPinResult.NoInternet },
        onResponse = { it.toResetPinFailure() },
        onBodyParsingFailure = { ResetPinResult.GeneralError }
    )
}

private fun ApiException.Response.toResetPinFailure(): ResetPinResult {
    // Only SAME_CURRENT_PIN gets its own result. A missing key or any other value falls to
    // GeneralError.
    return when (getStringParamOrNull("error_message_key")) {
        "SAME_CURRENT_PIN" -> ResetPinResult.PinSameAsCurrent
        else -> ResetPinResult.GeneralError
    }
}
