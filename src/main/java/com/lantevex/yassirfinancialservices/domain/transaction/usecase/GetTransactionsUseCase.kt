package com.lantevex.yassirfinancialservices.domain.transaction.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.transaction.data.TransactionsRepository
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction

import javax.inject.Inject

/**
 * Retrieves a single page of transaction history.
 *
 * Each invocation fetches one page. [GetTransactionsPagerUseCase] orchestrates
 * successive pages by advancing the [offset] parameter on each page request.
 *
 * Paging parameters are defined in [TransactionsDefaults].
 *
 * @property transactionsRepository Source of transaction history data.
 */
class GetTransactionsUseCase @Inject constructor(
    private val transactionsRepository: TransactionsRepository
) {
    /**
     * @param limit Maximum number of results per page.
     * @param offset Pagination offset controlling which page is returned.
     * @return [ApiResult] containing the transaction page, or a failure.
     */
    suspend operator fun invoke(
        limit: Int = TransactionsDefaults.PageSizeLimit,
        offset: Int = TransactionsDefaults.InitialOffset
    ): ApiResult<List<Transaction>> =
        transactionsRepository.getTransactions(limit, offset).toApiResult()
}
