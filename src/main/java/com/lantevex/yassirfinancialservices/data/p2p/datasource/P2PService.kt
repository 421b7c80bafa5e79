/*
 * Declares the Retrofit calls for peer-to-peer transfers: a POST creates a transaction and a PUT
 * confirms one by PIN and transaction ID. Both calls are declared to return Result.
 */
package com.lantevex.yassirfinancialservices.data.p2p.datasource

import com.lantevex.yassirfinancialservices.data.p2p.dto.ConfirmP2PTransactionBody
import com.lantevex.yassirfinancialservices.data.p2p.dto.ConfirmP2PTransactionResponse
import com.lantevex.yassirfinancialservices.data.p2p.dto.CreateP2PTransactionRequest
import com.lantevex.yassirfinancialservices.data.p2p.dto.CreateP2PTransactionResponse
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface P2PService {
    /**
     * The default Idempotency-Key is a new random UUID on each call, so a retry counts as the same
     * request only if the caller passes the earlier key.
     */
    @POST("p2p/transaction")
    suspend fun createTransaction(
        @Body body: CreateP2PTransactionRequest,
        @Header("Idempotency-Key") uuid: String = UUID.randomUUID().toString()
    ) : Result<CreateP2PTransactionResponse>

    @PUT("p2p/confirm")
    suspend fun confirmTransaction(
        @Body body: ConfirmP2PTransactionBody
    ) : Result<ConfirmP2PTransactionResponse>
}
