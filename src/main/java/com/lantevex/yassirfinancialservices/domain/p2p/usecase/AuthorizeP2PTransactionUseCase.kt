/*
 * Confirms a peer-to-peer transaction with a PIN and turns the repository's Result into a
 * P2PTransactionResult. A success becomes Confirmed; a failure is routed through
 * foldAsApiException, and only bad-request responses get a closer look.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.HttpStatusCode
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldAsApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.getIntParamOrNull
import com.lantevex.yassirfinancialservices.domain.p2p.data.P2PRepository
import com.lantevex.yassirfinancialservices.domain.p2p.model.P2PTransactionResult

import javax.inject.Inject

class AuthorizeP2PTransactionUseCase @Inject constructor(
    private val p2pRepository: P2PRepository
) {
    /**
     * The Confirmed result carries the caller's transactionId, not any id from the returned
     * transaction.
     */
    suspend operator fun invoke(transactionId: String, pin: String): P2PTransactionResult = p2pRepository
        .confirmTransaction(transactionId, pin)
        .fold(
            onSuccess = { P2PTransactionResult.Confirmed(transactionId) },
            onFailure = { it.toTransactionFailureResult() }
        )

    /**
     * foldAsApiException picks the handler for the failure, and each handler maps it to a result:
     * a wallet lock keeps its until value, a missing connection gives NoInternetConnection, a
     * response goes to the status check below, and anything else gives GenericError.
     */
    private fun Throwable.toTransactionFailureResult(): P2PTransactionResult = foldAsApiException(
        onWalletLocked = P2PTransactionResult::WalletLocked,
        onUnauthorized = { P2PTransactionResult.Unauthorized },
        onNoInternet = { P2PTransactionResult.NoInternetConnection },
        onResponse = { it.toIncorrectPinOrGenericError() },
        onOther = { P2PTransactionResult.GenericError }
    )

    private fun ApiException.Response.toIncorrectPinOrGenericError(): P2PTransactionResult = when (statusCode) {
        // A BadRequest with an int retries_left of 2 becomes IncorrectPin(2). A BadRequest without
        // that param becomes GenericError.
        HttpStatusCode.BadRequest -> getIntParamOrNull(key = "retries_left")
            ?.let(P2PTransactionResult::IncorrectPin)
            ?: P2PTransactionResult.GenericError

        else -> P2PTransactionResult.GenericError
    }
}
