package com.lantevex.yassirfinancialservices.domain.transaction.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.transaction.data.TransactionsRepository
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction

import javax.inject.Inject

/**
 * Retrieves a single transaction by identifier.
 *
 * @property transactionsRepository Source of transaction data.
 */
class GetTransactionByIdUseCase @Inject constructor(
    private val transactionsRepository: TransactionsRepository
) {
    /**
     * @param transactionId Identifier of the transaction to retrieve.
     * @return [ApiResult] containing the single [Transaction], or a failure.
     */
    suspend operator fun invoke(transactionId: String): ApiResult<Transaction> =
        transactionsRepository.getTransaction(transactionId).toApiResult()
}
