/*
 * Declares the top-up HTTP API as a Retrofit interface whose suspend methods each return the
 * server's reply wrapped in Result, so callers check success or failure on that value. Two POST
 * calls start a transaction, one at top-ups/transaction and one at top-ups/agent/transaction, and
 * they share the same request body type. The other calls act on an existing transaction by its
 * transactionId string. That id goes as a query parameter for the status, details and scan calls,
 * and inside a JSON body for confirm and cancel. Customer info is looked up separately by
 * customerId.
 */
package com.lantevex.yassirfinancialservices.data.topup.datasource

import com.lantevex.yassirfinancialservices.data.topup.dto.CancelTransactionRequest
import com.lantevex.yassirfinancialservices.data.topup.dto.ConfirmTransactionBody
import com.lantevex.yassirfinancialservices.data.topup.dto.ConfirmTransactionResponse
import com.lantevex.yassirfinancialservices.data.topup.dto.CreateTransactionRequest
import com.lantevex.yassirfinancialservices.data.topup.dto.CustomerInfoResponse
import com.lantevex.yassirfinancialservices.data.topup.dto.CustomerTransactionResponse
import com.lantevex.yassirfinancialservices.data.topup.dto.TransactionDetailsResponse
import com.lantevex.yassirfinancialservices.data.topup.dto.TransactionResponse
import com.lantevex.yassirfinancialservices.data.topup.dto.TransactionStatusResponse

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Both create calls default the Idempotency-Key header to a new random UUID on every invocation. A
 * retry that omits the argument therefore sends a different key, and that header alone will not
 * mark it as a repeat. A caller that wants repeats treated as one request must generate the key
 * once and pass the same string each time. Assign, confirm and cancel use PUT, and assign and
 * cancel declare Result<Unit>, so they yield no typed response.
 */
interface TopUpService {

    // ================= Create Transaction =================
    @POST("top-ups/transaction")
    suspend fun createTransaction(
        @Body body: CreateTransactionRequest,
        @Header("Idempotency-Key") uuid: String = UUID.randomUUID().toString(),
    ): Result<TransactionResponse>

    // ================= Create Customer Transaction =================
    @POST("top-ups/agent/transaction")
    suspend fun createCustomerTransaction(
        @Body body: CreateTransactionRequest,
        @Header("Idempotency-Key") uuid: String = UUID.randomUUID().toString(),
    ): Result<CustomerTransactionResponse>

    // ================= Get Transaction =================
    @GET("top-ups/transaction")
    suspend fun getTransactionStatus(
        @Query("transactionId") transactionId: String
    ): Result<TransactionStatusResponse>

    // ================= Assign Transaction =================
    @PUT("top-ups/scan-transaction")
    suspend fun assignTransaction(
        @Query("transactionId") transactionId: String
    ): Result<Unit>

    // ================= Confirm Transaction =================
    @PUT("top-ups/confirm")
    suspend fun confirmTransaction(
        @Body body: ConfirmTransactionBody
    ): Result<ConfirmTransactionResponse>

    // ================= Cancel Transaction =================
    @PUT("top-ups/cancel")
    suspend fun cancelTransaction(
        @Body body: CancelTransactionRequest
    ): Result<Unit>

    // ================= Get Customer Info =================
    @GET("top-ups/customer-info")
    suspend fun getCustomerInfo(
        @Query("customerId") customerId: String
    ): Result<CustomerInfoResponse>

    // ================= Get Transaction Details =================
    @GET("top-ups/transaction-details")
    suspend fun getTransactionDetails(
        @Query("transactionId") transactionId: String
    ): Result<TransactionDetailsResponse>

}
