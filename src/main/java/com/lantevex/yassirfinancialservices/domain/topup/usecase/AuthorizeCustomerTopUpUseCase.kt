/*
 * Confirms a top-up transaction with a PIN and turns the repository's outcome into a
 * TopUpAuthorizationResult. The configured decimal separator is read first and sent with the
 * confirm call. Success wraps the returned value, while a failure goes through foldAsApiException
 * and, for error responses, through a status and retries_left check.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigDecimalSeparatorUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.HttpStatusCode
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldAsApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.getIntParamOrNull
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TopUpAuthorizationResult

import javax.inject.Inject

class AuthorizeCustomerTopUpUseCase @Inject constructor(
    private val topUpRepository: TopUpRepository,
    private val getConfigDecimalSeparator: GetConfigDecimalSeparatorUseCase,
) {

    suspend operator fun invoke(
        transactionId: String,
        pin: String,
    ): TopUpAuthorizationResult {
        // Read on each call before confirming, so the request carries the current config value.
        val decimalSeparator = getConfigDecimalSeparator()
        return topUpRepository.confirmTransaction(transactionId, pin, decimalSeparator)
            .fold(
                onSuccess = TopUpAuthorizationResult::Success,
                onFailure = ::toTopUpAuthorizationFailure,
            )
    }

    /**
     * Each foldAsApiException branch maps to one result. Only error responses are inspected
     * further, and the onOther branch falls back to GenericError.
     */
    private fun toTopUpAuthorizationFailure(throwable: Throwable): TopUpAuthorizationResult =
        throwable.foldAsApiException(
            onWalletLocked = {
                TopUpAuthorizationResult.WalletLocked(until = it)
            },
            onUnauthorized = {
                TopUpAuthorizationResult.Unauthorized
            },
            onNoInternet = {
                TopUpAuthorizationResult.NoInternet
            },
            onResponse = {
                toIncorrectPinOrGenericError(it)
            },
            onOther = {
                TopUpAuthorizationResult.GenericError
            },
        )

    private fun toIncorrectPinOrGenericError(apiExceptionResponse: ApiException.Response): TopUpAuthorizationResult =
        if (apiExceptionResponse
                .statusCode == HttpStatusCode.BadRequest
        ) {
            // A 400 becomes WrongPin only when getIntParamOrNull finds retries_left, e.g.
            // retries_left 2 gives WrongPin(retriesLeft = 2); a null there yields GenericError.
            apiExceptionResponse.getIntParamOrNull("retries_left")?.let { retriesLeft ->
                TopUpAuthorizationResult.WrongPin(retriesLeft = retriesLeft)
            } ?: TopUpAuthorizationResult.GenericError
        } else {
            // Any other status gives GenericError without reading params.
            TopUpAuthorizationResult.GenericError
        }
}
