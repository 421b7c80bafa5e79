/*
 * Turns the repository's PIN check into a ValidatePinResult. A successful call becomes Success. A
 * failure is folded by its exception kind into wallet-locked, unauthorized, no-internet, wrong-PIN
 * or generic outcomes. Error responses go through resolveErrorResponse, which builds a wrong-PIN
 * result only from a BadRequest response that carries a retries count.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.HttpStatusCode
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldAsApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.getIntParamOrNull
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import com.lantevex.yassirfinancialservices.domain.user.model.ValidatePinResult
import javax.inject.Inject

internal class ValidateUserPinUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(pin: String): ValidatePinResult {
        val result = userRepository.validatePin(pin)

        // Only a failed result has an exception to fold. foldAsApiException picks one handler by
        // the exception's kind, and that handler's ValidatePinResult is returned early. A
        // successful result has no exception, so it falls through to Success.
        result.exceptionOrNull()?.foldAsApiException(
            onWalletLocked = ValidatePinResult::WalletLocked,
            onUnauthorized = { ValidatePinResult.Unauthorized },
            onNoInternet = { ValidatePinResult.NoInternet },
            onResponse = ::resolveErrorResponse,
            onOther = { ValidatePinResult.GenericError }
        )?.let { return it }

        return ValidatePinResult.Success
    }

    private fun resolveErrorResponse(result: ApiException.Response): ValidatePinResult {
        if (result.statusCode == HttpStatusCode.BadRequest) {
            // A BadRequest with an integer retries_left param becomes WrongPin with that count;
            // for example, 2 gives WrongPin(2). A BadRequest without the param, or any other
            // status, ends as GenericError.
            result.getIntParamOrNull(RETRIES_LEFT_KEY)?.let {
                return ValidatePinResult.WrongPin(it)
            }
        }

        return ValidatePinResult.GenericError
    }
}

private const val RETRIES_LEFT_KEY = "retries_left"
