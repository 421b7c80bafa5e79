/*
 * Fetches transactions through TransactionsService and converts them to domain Transaction
 * objects, running each call on the injected IO dispatcher. The service already returns a Result.
 * mapCatching converts only a successful payload, turning an exception thrown during conversion
 * into a failed Result, while a failed service Result passes through unchanged.
 */
package com.lantevex.yassirfinancialservices.data.transactions.repository

import com.lantevex.yassirfinancialservices.common.annotations.IoDispatcher
import com.lantevex.yassirfinancialservices.data.transactions.datasource.TransactionsService
import com.lantevex.yassirfinancialservices.data.transactions.dto.toDomain
import com.lantevex.yassirfinancialservices.domain.transaction.data.TransactionsRepository
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TransactionsRepositoryImpl
@Inject
constructor(
  private val transactionsService: TransactionsService,
  @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : TransactionsRepository {
  // limit and offset go to the service as given; no paging bounds are checked here.
  override suspend fun getTransactions(limit: Int, offset: Int): Result<List<Transaction>> =
    withContext(coroutineDispatcher) {
      transactionsService.getTransactions(limit, offset).mapCatching {
        it.toDomain()
      }
    }

  override suspend fun getTransaction(id: String): Result<Transaction> =
    withContext(coroutineDispatcher) {
      transactionsService.getTransaction(id).mapCatching { it.toDomain() }
    }
}
