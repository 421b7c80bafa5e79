/*
 * Fetches the details of one transaction from the top-up repository, passing along the configured
 * decimal separator, and converts the repository's response into an ApiResult with toApiResult.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigDecimalSeparatorUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionDetails

import javax.inject.Inject

class GetTransactionDetailsUseCase @Inject constructor(
    private val topUpRepository: TopUpRepository,
    private val getConfigDecimalSeparator: GetConfigDecimalSeparatorUseCase,
) {
    suspend operator fun invoke(transactionId: String): ApiResult<TransactionDetails> {
        // Resolved on every call before the request, since the repository takes it as an argument.
        val decimalSeparator = getConfigDecimalSeparator()
        return topUpRepository.getTransactionDetails(transactionId, decimalSeparator).toApiResult()
    }
}
