/*
 * Assigns a top-up transaction through the repository and turns the outcome into an
 * AssignTransactionResult. Success maps straight to Success. Any failure goes through
 * foldAsApiException, which picks a branch by error kind. Error responses and body-parsing
 * failures are then mapped by HTTP status code to specific results.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.HttpStatusCode
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldAsApiException
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.AssignTransactionResult
import javax.inject.Inject

class AssignTransactionUseCase @Inject constructor(
  private val topUpRepository: TopUpRepository,
) {
  suspend operator fun invoke(transactionId: String): AssignTransactionResult {
    val result = topUpRepository.assignTransaction(transactionId)
    return result.fold(
      onSuccess = { AssignTransactionResult.Success },
      onFailure = { throwable ->
        throwable.toAssignTransactionFailureResult()
      },
    )
  }

  private fun Throwable.toAssignTransactionFailureResult(): AssignTransactionResult {
    // Body-parsing failures are passed their status code and use the same status mapping as error
    // responses, so both yield identical results for the same code.
    return this.foldAsApiException(
      onWalletLocked = AssignTransactionResult::WalletLocked,
      onUnauthorized = { AssignTransactionResult.Unauthorized },
      onNoInternet = { AssignTransactionResult.NoInternetConnection },
      onResponse = { resolveErrorResponse(it.statusCode) },
      onBodyParsingFailure = ::resolveErrorResponse,
      onOther = { AssignTransactionResult.GenericError },
    )
  }

  private fun resolveErrorResponse(statusCode: HttpStatusCode): AssignTransactionResult {
    // Any status not listed falls to GenericError. Unauthorized gives the same result as the
    // onUnauthorized branch, so a 401 maps to Unauthorized whichever way it is reported.
    return when (statusCode) {
      HttpStatusCode.BadRequest -> AssignTransactionResult.SelfAssign
      HttpStatusCode.NotFound -> AssignTransactionResult.InvalidId
      HttpStatusCode.Unauthorized -> AssignTransactionResult.Unauthorized
      HttpStatusCode.Conflict -> AssignTransactionResult.AssignedToDifferentAgent
      HttpStatusCode.PreconditionFailed -> AssignTransactionResult.InsufficientBalance
      HttpStatusCode.UnprocessableEntity ->
        AssignTransactionResult.StatusNotPendingOrQrCodeExpired

      else -> AssignTransactionResult.GenericError
    }
  }
}
