/*
 * Builds a pager over transaction history by asking the page-fetching use case for fixed-size
 * pages, starting at the initial offset. The size of each loaded page advances the offset for the
 * next request. Non-success API results become PagedResult.Failure carrying the matching
 * exception.
 */
package com.lantevex.yassirfinancialservices.domain.transaction.usecase

import com.lantevex.yassirfinancialservices.common.paging.model.PagedResult
import com.lantevex.yassirfinancialservices.common.paging.pager.Pager
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.UnauthorizedException
import com.lantevex.yassirfinancialservices.domain.network.model.WalletLockedException
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction

import javax.inject.Inject

/**
 * Provides a [Pager] over the full transaction history.
 *
 * Paging parameters are defined in [TransactionsDefaults].
 */
class GetTransactionsPagerUseCase @Inject constructor(
    private val getTransactions: GetTransactionsUseCase
) {
    /**
     * Each call builds a new Pager whose loader receives the offset key to fetch.
     */
    operator fun invoke(): Pager<Int, Transaction> =
        Pager.create(initialKey = TransactionsDefaults.InitialOffset) { offset ->
            getTransactionPaged(offset)
        }

    private suspend fun getTransactionPaged(
        offset: Int
    ): PagedResult<Int, Transaction> {
        val result = getTransactions(
            limit = TransactionsDefaults.PageSizeLimit,
            offset = offset
        )
        // nextKey is the offset plus the count returned. For example, offset 20 with 20 items
        // gives 40, while an empty list gives null. A page shorter than the limit still yields a
        // key, so the end is only reached after an empty page.
        return when (result) {
            is ApiResult.Success -> PagedResult.Page(
                nextKey = result.value
                    .takeIf { it.isNotEmpty() }
                    ?.let { offset + it.size },
                data = result.value
            )
            is ApiResult.Unauthorized ->
                PagedResult.Failure(UnauthorizedException)
            is ApiResult.WalletLocked ->
                PagedResult.Failure(WalletLockedException(result.until))
            is ApiResult.NoInternet ->
                PagedResult.Failure(ApiException.NoInternet)
            is ApiResult.GenericError ->
                PagedResult.Failure(result.throwable)
        }
    }
}
