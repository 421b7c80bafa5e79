/*
 * Declares where transactions come from: pages chosen by limit and offset, or one by id, each
 * wrapped in Result.
 */
package com.lantevex.yassirfinancialservices.domain.transaction.data

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction

interface TransactionsRepository {
    suspend fun getTransactions(
        limit: Int,
        offset: Int
    ): Result<List<Transaction>>

    suspend fun getTransaction(id: String): Result<Transaction>
}
