/*
 * Fetches a transaction's current status as a Result straight from the top-up repository;
 * GetTransactionStatusFlowUseCase calls it on each poll.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionStatus

import javax.inject.Inject

class GetTransactionStatusUseCase @Inject constructor(
    private val topUpRepository: TopUpRepository,
) {
    suspend operator fun invoke(transactionId: String): Result<TransactionStatus> {
        return topUpRepository.getTransactionStatus(transactionId)
    }
}
