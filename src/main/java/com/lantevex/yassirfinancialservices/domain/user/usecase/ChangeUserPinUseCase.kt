/*
 * Changes the user's PIN through UserRepository and turns the outcome into a ChangePinResult.
 * Success becomes Changed. A failure is sorted by foldAsApiException into wallet-locked,
 * unauthorized, no-internet, server-response or other cases, and server responses are split
 * further by their error_message_key parameter.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldAsApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.getStringParamOrNull
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import com.lantevex.yassirfinancialservices.domain.user.model.ChangePinResult

import javax.inject.Inject

class ChangeUserPinUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {

    suspend operator fun invoke(currentPin: String, newPin: String): ChangePinResult {
        val result = userRepository.changeUserPin(
            currentPin = currentPin,
            newPin = newPin
        )

        // Only the exception matters here; the success value is ignored.
        val error = result.exceptionOrNull()
        return if (error == null) {
            ChangePinResult.Changed
        } else {
            handleFailure(error)
        }
    }

    private fun handleFailure(throwable: Throwable): ChangePinResult = throwable.foldAsApiException(
        onWalletLocked = ChangePinResult::WalletLocked,
        onUnauthorized = { ChangePinResult.Unauthorized },
        onNoInternet = { ChangePinResult.NoInternetConnection },
        onResponse = { resolveErrorResponse(it) },
        onOther = { ChangePinResult.GeneralError }
    )

    private fun resolveErrorResponse(t: ApiException.Response): ChangePinResult {
        // Unknown or missing keys fall back to GeneralError. For example, "WRONG_PIN" gives
        // IncorrectCurrentPin, but a null key gives GeneralError.
        return when (t.getStringParamOrNull("error_message_key")) {
            "WRONG_PIN" -> ChangePinResult.IncorrectCurrentPin
            "SAME_CURRENT_PIN" -> ChangePinResult.CurrentPinSameAsNew
            else -> ChangePinResult.GeneralError
        }
    }
}
