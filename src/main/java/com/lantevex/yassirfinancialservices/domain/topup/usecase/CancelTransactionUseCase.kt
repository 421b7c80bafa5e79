/*
 * Cancels a transaction by its id and hands back the repository's Result<Unit> unchanged, so
 * callers check success or failure themselves.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository

import javax.inject.Inject

class CancelTransactionUseCase @Inject constructor(
    private val topUpRepository: TopUpRepository,
) {

    suspend operator fun invoke(transactionId: String): Result<Unit> =
        topUpRepository.cancelTransaction(transactionId)
}
