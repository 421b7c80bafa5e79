/*
 * Retrofit endpoints that fetch one transaction by id or a page of transactions by limit and
 * offset, each suspending and returning a Result.
 */
package com.lantevex.yassirfinancialservices.data.transactions.datasource

import com.lantevex.yassirfinancialservices.data.transactions.dto.TransactionResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionsService {
    @GET("transactions/{id}")
    suspend fun getTransaction(
        @Path("id") id: String
    ): Result<TransactionResponse>

    /**
     * Limit and offset are sent as query parameters, so pages are requested by offset.
     */
    @GET("transactions")
    suspend fun getTransactions(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Result<List<TransactionResponse>>
}
